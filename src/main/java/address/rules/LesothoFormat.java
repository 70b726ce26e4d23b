/*
 * Gives a four-field address layout: two address lines, a City-labelled locality and a
 * Postal-labelled postal code. The static block builds the single INSTANCE, and getFields creates
 * a fresh list on every call from enum constants only.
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
public final class LesothoFormat implements AddressFormat {
    
    @NonNull
    public static final LesothoFormat INSTANCE;
    
    public static final int stableVersion = 0;
    
    @NonNull
    public static final String countryCode = "LS";
    
    @NonNull
    @Override
    public String getCountryCode() {
        return countryCode;
    }
    
    @NonNull
    @Override
    public List<AddressField> getFields() {
        // Four slots; leaving one unfilled would put a null into the returned list.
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
        // The postal code comes last and is built with the false flag, the same flag given to the
        // second address line, while the locality above passes true.
        FieldType postalCode = FieldType.PostalCode;
        FieldLabelType postalCodeLabelType = FieldLabelType.Postal;
        FieldLabel postalCodeLabel = new FieldLabel(false, null, postalCodeLabelType, 2, null);
        fields[3] = new AddressField(postalCode, false, postalCodeLabel);
        return CollectionsKt.listOf(fields);
    }
    
    static {
        // Executes once at class initialization, so INSTANCE is set before first use.
        LesothoFormat instance = new LesothoFormat();
        INSTANCE = instance;
    }
}
