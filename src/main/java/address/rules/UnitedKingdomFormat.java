/*
 * Provides a four-field address layout: two address lines, a locality labelled PostTown, and a
 * Postal-labelled postal code. The static block creates the single INSTANCE, and getFields builds
 * a fresh array and list on every call from enum constants only.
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
public final class UnitedKingdomFormat implements AddressFormat {
    
    @NonNull
    public static final UnitedKingdomFormat INSTANCE;
    
    public static final int stableVersion = 0;
    
    @NonNull
    public static final String countryCode = "GB";
    
    @NonNull
    @Override
    public String getCountryCode() {
        return countryCode;
    }
    
    @NonNull
    @Override
    public List<AddressField> getFields() {
        // Four slots, filled at indices 0 to 3.
        AddressField[] fields = new AddressField[4];
        Object companion = AddressField.Companion;
        FieldType addressLine1 = FieldType.AddressLine1;
        fields[0] = new AddressField(addressLine1, true, null);
        FieldType addressLine2 = FieldType.AddressLine2;
        fields[1] = new AddressField(addressLine2, false, null);
        // The locality keeps the field type Locality but uses the PostTown label type instead of
        // City, which the other formats here use for this field.
        FieldType locality = FieldType.Locality;
        FieldLabelType localityLabelType = FieldLabelType.PostTown;
        FieldLabel localityLabel = new FieldLabel(false, null, localityLabelType, 2, null);
        fields[2] = new AddressField(locality, true, localityLabel);
        // The postal code follows the locality at index 3 and, like it, passes the true flag.
        FieldType postalCode = FieldType.PostalCode;
        FieldLabelType postalCodeLabelType = FieldLabelType.Postal;
        FieldLabel postalCodeLabel = new FieldLabel(false, null, postalCodeLabelType, 2, null);
        fields[3] = new AddressField(postalCode, true, postalCodeLabel);
        return CollectionsKt.listOf(fields);
    }
    
    static {
        UnitedKingdomFormat instance = new UnitedKingdomFormat();
        INSTANCE = instance;
    }
}
