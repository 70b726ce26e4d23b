/*
 * Supplies a four-field address layout: two address lines, a City locality and a Postal-labelled
 * postal code. The shared INSTANCE is created once in the static block, and getFields builds a
 * fresh list per call without reading any instance state.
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
public final class NamibiaFormat implements AddressFormat {
    
    @NonNull
    public static final NamibiaFormat INSTANCE;
    
    public static final int stableVersion = 0;
    
    @NonNull
    public static final String countryCode = "NA";
    
    @NonNull
    @Override
    public String getCountryCode() {
        return countryCode;
    }
    
    @NonNull
    @Override
    public List<AddressField> getFields() {
        // Four slots, filled at indices 0 to 3 below.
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
        // The postal code is last and gets the false flag, as the second address line does; only
        // the first line and the locality pass true.
        FieldType postalCode = FieldType.PostalCode;
        FieldLabelType postalCodeLabelType = FieldLabelType.Postal;
        FieldLabel postalCodeLabel = new FieldLabel(false, null, postalCodeLabelType, 2, null);
        fields[3] = new AddressField(postalCode, false, postalCodeLabel);
        return CollectionsKt.listOf(fields);
    }
    
    static {
        // Runs once when the class is initialized, so INSTANCE is ready before first read.
        NamibiaFormat instance = new NamibiaFormat();
        INSTANCE = instance;
    }
}
