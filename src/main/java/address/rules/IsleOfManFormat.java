/*
 * Defines a four-field layout: two address lines, a locality labelled City, then a postal code
 * labelled Postal. INSTANCE is created once in the static block, and getFields builds a new array
 * and list per call without reading instance state.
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
public final class IsleOfManFormat implements AddressFormat {
    
    @NonNull
    public static final IsleOfManFormat INSTANCE;
    
    public static final int stableVersion = 0;
    
    @NonNull
    public static final String countryCode = "IM";
    
    @NonNull
    @Override
    public String getCountryCode() {
        return countryCode;
    }
    
    @NonNull
    @Override
    public List<AddressField> getFields() {
        // Length four matches the stores at indices 0 to 3.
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
        // The postal code follows the locality and carries the true flag; LesothoFormat uses the
        // same field and label but passes false.
        FieldType postalCode = FieldType.PostalCode;
        FieldLabelType postalCodeLabelType = FieldLabelType.Postal;
        FieldLabel postalCodeLabel = new FieldLabel(false, null, postalCodeLabelType, 2, null);
        fields[3] = new AddressField(postalCode, true, postalCodeLabel);
        return CollectionsKt.listOf(fields);
    }
    
    static {
        IsleOfManFormat instance = new IsleOfManFormat();
        INSTANCE = instance;
    }
}
