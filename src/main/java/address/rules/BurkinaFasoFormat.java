/*
 * Gives one country's address layout as four ordered fields: two address lines, a locality
 * labelled City, and a sorting code labelled Cedex, with no postal-code entry. INSTANCE is created
 * once in the static block. getFields rebuilds the list on each call from enum constants and does
 * not touch instance state.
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
public final class BurkinaFasoFormat implements AddressFormat {
    
    @NonNull
    public static final BurkinaFasoFormat INSTANCE;
    
    public static final int stableVersion = 0;
    
    @NonNull
    public static final String countryCode = "BF";
    
    @NonNull
    @Override
    public String getCountryCode() {
        return countryCode;
    }
    
    @NonNull
    @Override
    public List<AddressField> getFields() {
        AddressField[] fields = new AddressField[4];
        Object companion = AddressField.Companion;
        FieldType addressLine1 = FieldType.AddressLine1;
        fields[0] = new AddressField(addressLine1, true, null);
        FieldType addressLine2 = FieldType.AddressLine2;
        fields[1] = new AddressField(addressLine2, false, null);
        FieldType locality = FieldType.Locality;
        FieldLabelType localityLabelType = FieldLabelType.City;
        FieldLabel localityLabel = new FieldLabel(false, null, localityLabelType, 2, null);
        fields[2] = new AddressField(locality, true, localityLabel);
        // The sorting code comes last and carries the false flag, like the second address line and
        // unlike the first line and the locality.
        FieldType sortingCode = FieldType.SortingCode;
        FieldLabelType sortingCodeLabelType = FieldLabelType.Cedex;
        FieldLabel sortingCodeLabel = new FieldLabel(false, null, sortingCodeLabelType, 2, null);
        fields[3] = new AddressField(sortingCode, false, sortingCodeLabel);
        // listOf keeps array order, so index 3 is the last field a caller sees when iterating the
        // list.
        return CollectionsKt.listOf(fields);
    }
    
    static {
        BurkinaFasoFormat instance = new BurkinaFasoFormat();
        INSTANCE = instance;
    }
}
