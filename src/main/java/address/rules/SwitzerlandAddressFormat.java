/*
 * Supplies the Switzerland address layout through AddressFormat: the code "CH" and an ordered list
 * of four AddressField entries. PostalCode comes before Locality, and both are flagged true.
 * Values come from the shared INSTANCE, and no state is held per instance.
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
 * Address format rule for Switzerland.
 */
@StabilityInferred(parameters = 1)
public final class SwitzerlandAddressFormat implements AddressFormat {

    /**
     * This is a compile-time constant, so Java classes that read it directly get the value inlined
     * and need recompiling if it changes.
     */
    @NotNull
    public static final String countryCode = "CH";
    /**
     * This is the shared instance. The class keeps no fields, so any instance returns identical
     * data.
     */
    @NotNull
    public static final SwitzerlandAddressFormat INSTANCE = new SwitzerlandAddressFormat();

    /**
     * Returns the static constant, independent of instance.
     */
    @Override
    @NotNull
    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Builds new objects on each call in the order AddressLine1, AddressLine2, PostalCode,
     * Locality. The flag is false only for AddressLine2. PostalCode carries a Postal label and
     * Locality a City label, while the address lines pass null.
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
                                FieldLabelType.Postal,
                                2,
                                null
                        )
                ),
                new AddressField(
                        FieldType.Locality,
                        true,
                        new FieldLabel(
                                false,
                                null,
                                FieldLabelType.City,
                                2,
                                null
                        )
                )
        );
    }
}
