/*
 * Describes one country's address as five ordered fields: two address lines, a City locality, an
 * administrative area labelled Department, and a postal code. getFields builds a new array and
 * list per call from enum constants, and the static block creates the single shared INSTANCE.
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
public final class ColombiaFormat implements AddressFormat {
    
    @NonNull
    public static final ColombiaFormat INSTANCE;
    
    public static final int stableVersion = 0;
    
    @NonNull
    public static final String countryCode = "CO";
    
    @NonNull
    @Override
    public String getCountryCode() {
        return countryCode;
    }
    
    @NonNull
    @Override
    public List<AddressField> getFields() {
        // Length five must equal the number of indexed stores below; an unfilled slot would leave
        // a null element in the list.
        AddressField[] fields = new AddressField[5];
        Object companion = AddressField.Companion;
        FieldType addressLine1 = FieldType.AddressLine1;
        fields[0] = new AddressField(addressLine1, true, null);
        FieldType addressLine2 = FieldType.AddressLine2;
        fields[1] = new AddressField(addressLine2, false, null);
        // The locality here gets the false flag, so among the labelled fields only the Department
        // area at index 3 passes true.
        FieldType locality = FieldType.Locality;
        FieldLabelType localityLabelType = FieldLabelType.City;
        FieldLabel localityLabel = new FieldLabel(false, null, localityLabelType, 2, null);
        fields[2] = new AddressField(locality, false, localityLabel);
        FieldType administrativeArea = FieldType.AdministrativeArea;
        FieldLabelType administrativeAreaLabelType = FieldLabelType.Department;
        FieldLabel administrativeAreaLabel = new FieldLabel(false, null, administrativeAreaLabelType, 2, null);
        fields[3] = new AddressField(administrativeArea, true, administrativeAreaLabel);
        // The postal code is last and, like the locality, is built with the false flag.
        FieldType postalCode = FieldType.PostalCode;
        FieldLabelType postalCodeLabelType = FieldLabelType.Postal;
        FieldLabel postalCodeLabel = new FieldLabel(false, null, postalCodeLabelType, 2, null);
        fields[4] = new AddressField(postalCode, false, postalCodeLabel);
        return CollectionsKt.listOf(fields);
    }
    
    static {
        ColombiaFormat instance = new ColombiaFormat();
        INSTANCE = instance;
    }
}
