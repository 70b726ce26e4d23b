/*
 * Supplies the Sao Tome & Principe address layout through AddressFormat: the code "ST" and a
 * three-entry field list with no PostalCode entry. The list is reached through the shared
 * INSTANCE.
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
 * Address format rule for Sao Tome & Principe.
 */
@StabilityInferred(parameters = 1)
public final class SaoTomeAddressFormat implements AddressFormat {

    /**
     * This is a compile-time constant, so Java classes reading it directly get the value inlined
     * when they are compiled.
     */
    @NotNull
    public static final String countryCode = "ST";
    /**
     * This is the shared instance. With no instance fields, any instance behaves the same.
     */
    @NotNull
    public static final SaoTomeAddressFormat INSTANCE = new SaoTomeAddressFormat();

    /**
     * Returns the static constant regardless of instance.
     */
    @Override
    @NotNull
    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Builds three new entries on each call: AddressLine1 (flag true), AddressLine2 (flag false)
     * and Locality (flag true, City label). Only Locality carries a FieldLabel; the two address
     * lines pass null.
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
