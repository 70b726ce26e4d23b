/*
 * Describes a five-field address layout: two address lines, a Postal-labelled postal code, a City
 * locality, and a Cedex-labelled sorting code, in the same field order as ReunionFormat. INSTANCE
 * is set once by the static block, and getFields builds a new list on every call.
 */
package address.rules;

import androidx.compose.runtime.internal.StabilityInferred;
import annotations.NonNull;
import java.util.List;
import kotlin.collections.CollectionsKt;
import symbols.AddressField;
import symbols.AddressFormat;
import symbols.FieldLabel;
import symbols.FieldLabelType;
import symbols.FieldType;

@StabilityInferred(parameters = 1)
public final class WallisAndFutunaFormat implements AddressFormat {
    
    @NonNull
    public static final WallisAndFutunaFormat INSTANCE;
    
    public static final int stableVersion = 0;
    
    @NonNull
    public static final String countryCode = "WF";
    
    @NonNull
    @Override
    public String getCountryCode() {
        return countryCode;
    }
    
    @NonNull
    @Override
    public List<AddressField> getFields() {
        // Five slots; every index from 0 to 4 is filled below, so the list holds no nulls.
        AddressField[] fields = new AddressField[5];
        Object companion = AddressField.Companion;
        FieldType addressLine1 = FieldType.AddressLine1;
        fields[0] = new AddressField(addressLine1, true, null);
        FieldType addressLine2 = FieldType.AddressLine2;
        fields[1] = new AddressField(addressLine2, false, null);
        FieldType postalCode = FieldType.PostalCode;
        FieldLabelType postalCodeLabelType = FieldLabelType.Postal;
        FieldLabel postalCodeLabel = new FieldLabel(false, null, postalCodeLabelType, 2, null);
        fields[2] = new AddressField(postalCode, true, postalCodeLabel);
        FieldType locality = FieldType.Locality;
        FieldLabelType localityLabelType = FieldLabelType.City;
        FieldLabel localityLabel = new FieldLabel(false, null, localityLabelType, 2, null);
        fields[3] = new AddressField(locality, true, localityLabel);
        // The sorting code is last and carries the false flag, the same as the second address
        // line.
        FieldType sortingCode = FieldType.SortingCode;
        FieldLabelType sortingCodeLabelType = FieldLabelType.Cedex;
        FieldLabel sortingCodeLabel = new FieldLabel(false, null, sortingCodeLabelType, 2, null);
        fields[4] = new AddressField(sortingCode, false, sortingCodeLabel);
        // listOf preserves array order: the postal code, then the locality, then the sorting code,
        // all after the street lines.
        return CollectionsKt.listOf(fields);
    }
    
    static {
        WallisAndFutunaFormat instance = new WallisAndFutunaFormat();
        INSTANCE = instance;
    }
}
