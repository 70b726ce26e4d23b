/*
 * Provides a five-field address layout: two address lines, a City locality, a postal code labelled
 * Pin, and an administrative area labelled State. The static block builds the shared INSTANCE
 * once, and getFields assembles a fresh list on every call using only enum constants.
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
public final class IndiaFormat implements AddressFormat {
    
    @NonNull
    public static final IndiaFormat INSTANCE;
    
    public static final int stableVersion = 0;
    
    @NonNull
    public static final String countryCode = "IN";
    
    @NonNull
    @Override
    public String getCountryCode() {
        return countryCode;
    }
    
    @NonNull
    @Override
    public List<AddressField> getFields() {
        // Five slots at indices 0 to 4; every field except the second address line gets the true
        // flag.
        AddressField[] fields = new AddressField[5];
        Object companion = AddressField.Companion;
        FieldType addressLine1 = FieldType.AddressLine1;
        fields[0] = new AddressField(addressLine1, true, null);
        FieldType addressLine2 = FieldType.AddressLine2;
        fields[1] = new AddressField(addressLine2, false, null);
        FieldType locality = FieldType.Locality;
        FieldLabelType localityLabelType = FieldLabelType.City;
        FieldLabel localityLabel = new FieldLabel(false, null, localityLabelType, 2, null);
        fields[2] = new AddressField(locality, true, localityLabel);
        // The postal code uses the Pin label type rather than Postal, so it differs from the other
        // formats here only in label type; the field type is still PostalCode.
        FieldType postalCode = FieldType.PostalCode;
        FieldLabelType postalCodeLabelType = FieldLabelType.Pin;
        FieldLabel postalCodeLabel = new FieldLabel(false, null, postalCodeLabelType, 2, null);
        fields[3] = new AddressField(postalCode, true, postalCodeLabel);
        // The administrative area is placed last, at index 4, after the postal code.
        FieldType administrativeArea = FieldType.AdministrativeArea;
        FieldLabelType administrativeAreaLabelType = FieldLabelType.State;
        FieldLabel administrativeAreaLabel = new FieldLabel(false, null, administrativeAreaLabelType, 2, null);
        fields[4] = new AddressField(administrativeArea, true, administrativeAreaLabel);
        return CollectionsKt.listOf(fields);
    }
    
    static {
        IndiaFormat instance = new IndiaFormat();
        INSTANCE = instance;
    }
}
