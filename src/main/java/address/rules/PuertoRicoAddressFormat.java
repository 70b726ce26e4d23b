/*
 * Supplies the Puerto Rico address layout through AddressFormat: the code "PR" and a three-entry
 * field list with no Locality entry. Its postal code entry uses the Zip label type. The list is
 * reached through the shared INSTANCE.
 */
package address.rules;

import androidx.compose.runtime.internal.StabilityInferred;
import org.jetbrains.annotations.NotNull;
import java.util.List;
import kotlin.collections.CollectionsKt;
import symbols.AddressField;
import symbols.FieldType;
import symbols.AddressFormat;
import symbols.FieldLabel;
import symbols.FieldLabelType;

/**
 * Address format rule for Puerto Rico.
 */
@StabilityInferred(parameters = 1)
public final class PuertoRicoAddressFormat implements AddressFormat {

    /**
     * This is a compile-time constant, so Java classes that read it directly get the value inlined
     * when they are compiled.
     */
    @NotNull
    public static final String countryCode = "PR";
    /**
     * This is the shared instance. It holds no fields, so any instance returns the same data.
     */
    @NotNull
    public static final PuertoRicoAddressFormat INSTANCE = new PuertoRicoAddressFormat();

    /**
     * Returns the static constant regardless of instance.
     */
    @Override
    @NotNull
    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Builds three new entries per call: AddressLine1 (flag true), AddressLine2 (flag false) and
     * PostalCode (flag true). Only PostalCode carries a FieldLabel, of type Zip rather than
     * Postal; the address lines pass null.
     */
    @Override
    @NotNull
    public List<AddressField> getFields() {
        // In each FieldLabel, the mask 2 and the null marker leave the second argument at its default
        return CollectionsKt.listOf(
                new AddressField(
                        FieldType.AddressLine1,
                        true,
                        null
                ),
                new AddressField(
                        FieldType.AddressLine2,
                        false,
                        null
                ),
                new AddressField(
                        FieldType.PostalCode,
                        true,
                        new FieldLabel(
                                false,
                                null,
                                FieldLabelType.Zip,
                                2,
                                null
                        )
                )
        );
    }
}
