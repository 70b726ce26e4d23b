/*
 * Supplies the Fiji address layout through AddressFormat: the code "FJ" and a three-entry field
 * list with no PostalCode entry. The list is reached through the shared INSTANCE.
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
 * Address format rule for Fiji.
 */
@StabilityInferred(parameters = 1)
public final class FijiAddressFormat implements AddressFormat {

    /**
     * This is a compile-time constant, so Java readers of the field get the value inlined when
     * they are compiled.
     */
    @NotNull
    public static final String countryCode = "FJ";
    /**
     * This is the shared instance. It holds no fields, so any instance behaves identically.
     */
    @NotNull
    public static final FijiAddressFormat INSTANCE = new FijiAddressFormat();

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
     * Locality (flag true, City label). Only Locality carries a FieldLabel; the two address lines
     * pass null.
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
