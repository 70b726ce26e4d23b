/*
 * Describes one country's address entry layout as a fixed, ordered list of four fields: two
 * address lines, then a postal code, then a locality. The shared INSTANCE is built once in the
 * static block. getCountryCode returns the two-letter code, and getFields assembles a fresh list
 * on every call from enum constants alone, reading no instance state.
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
public final class BelgiumFormat implements AddressFormat {
    
    @NonNull
    public static final BelgiumFormat INSTANCE;
    
    public static final int stableVersion = 0;
    
    /**
     * Constant returned by getCountryCode; because it is a compile-time constant, it is inlined
     * wherever it is referenced.
     */
    @NonNull
    public static final String countryCode = "BE";
    
    @NonNull
    @Override
    public String getCountryCode() {
        return countryCode;
    }
    
    @NonNull
    @Override
    public List<AddressField> getFields() {
        // The array length must match the four slots filled below; a slot left unfilled would stay
        // null in the returned list.
        AddressField[] fields = new AddressField[4];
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
        return CollectionsKt.listOf(fields);
    }
    
    static {
        BelgiumFormat instance = new BelgiumFormat();
        INSTANCE = instance;
    }
}
