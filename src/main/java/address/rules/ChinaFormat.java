/*
 * Lays out one country's address in the reverse of the street-first order used by most formats
 * here. Its six fields run from the postal code through a Province-labelled administrative area, a
 * city and a district down to the two address lines. INSTANCE is set once in the static block, and
 * getFields reads no instance state and builds a fresh list per call.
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
public final class ChinaFormat implements AddressFormat {
    
    @NonNull
    public static final ChinaFormat INSTANCE;
    
    public static final int stableVersion = 0;
    
    @NonNull
    public static final String countryCode = "CN";
    
    @NonNull
    @Override
    public String getCountryCode() {
        return countryCode;
    }
    
    @NonNull
    @Override
    public List<AddressField> getFields() {
        // Six slots, filled in broad-to-narrow order: index 0 is the postal code and index 5 is
        // the second address line.
        AddressField[] fields = new AddressField[6];
        Object companion = AddressField.Companion;
        FieldType postalCode = FieldType.PostalCode;
        FieldLabelType postalCodeLabelType = FieldLabelType.Postal;
        FieldLabel postalCodeLabel = new FieldLabel(false, null, postalCodeLabelType, 2, null);
        fields[0] = new AddressField(postalCode, true, postalCodeLabel);
        FieldType administrativeArea = FieldType.AdministrativeArea;
        FieldLabelType administrativeAreaLabelType = FieldLabelType.Province;
        FieldLabel administrativeAreaLabel = new FieldLabel(false, null, administrativeAreaLabelType, 2, null);
        fields[1] = new AddressField(administrativeArea, true, administrativeAreaLabel);
        FieldType locality = FieldType.Locality;
        FieldLabelType localityLabelType = FieldLabelType.City;
        FieldLabel localityLabel = new FieldLabel(false, null, localityLabelType, 2, null);
        fields[2] = new AddressField(locality, true, localityLabel);
        // The district-level field is the only area field here built with the false flag; the
        // postal code, province and city all pass true.
        FieldType dependentLocality = FieldType.DependentLocality;
        FieldLabelType dependentLocalityLabelType = FieldLabelType.District;
        FieldLabel dependentLocalityLabel = new FieldLabel(false, null, dependentLocalityLabelType, 2, null);
        fields[3] = new AddressField(dependentLocality, false, dependentLocalityLabel);
        // The street lines come after every area field, so a consumer that reads fields in list
        // order reaches them last.
        FieldType addressLine1 = FieldType.AddressLine1;
        fields[4] = new AddressField(addressLine1, true, null);
        FieldType addressLine2 = FieldType.AddressLine2;
        fields[5] = new AddressField(addressLine2, false, null);
        return CollectionsKt.listOf(fields);
    }
    
    static {
        ChinaFormat instance = new ChinaFormat();
        INSTANCE = instance;
    }
}
