/*
 * Gives a five-field address layout: two address lines, then a Postal-labelled postal code and a
 * City locality, and last a sorting code labelled Cedex. INSTANCE is built once in the static
 * block, and getFields creates a new list per call without using instance state.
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
public final class ReunionFormat implements AddressFormat {
    
    @NonNull
    public static final ReunionFormat INSTANCE;
    
    public static final int stableVersion = 0;
    
    @NonNull
    public static final String countryCode = "RE";
    
    @NonNull
    @Override
    public String getCountryCode() {
        return countryCode;
    }
    
    @NonNull
    @Override
    public List<AddressField> getFields() {
        // Length five must match the stores at indices 0 to 4; an unfilled slot would end up as a
        // null list element.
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
        // The sorting code is the only labelled field here built with the false flag; the postal
        // code and locality pass true.
        FieldType sortingCode = FieldType.SortingCode;
        FieldLabelType sortingCodeLabelType = FieldLabelType.Cedex;
        FieldLabel sortingCodeLabel = new FieldLabel(false, null, sortingCodeLabelType, 2, null);
        fields[4] = new AddressField(sortingCode, false, sortingCodeLabel);
        return CollectionsKt.listOf(fields);
    }
    
    static {
        // Runs once at class initialization, so INSTANCE is assigned before first read.
        ReunionFormat instance = new ReunionFormat();
        INSTANCE = instance;
    }
}
