package app.threeds.transaction;

import com.stripe.android.stripe3ds2.init.y_2;
import com.stripe.android.stripe3ds2.transaction.p0_2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import exceptions.TransportException;
import exceptions.ValidationException;

/**
 * Provides information about directory servers
 */
public interface DirectoryServerProvider
{
    /**
     * @return the supported directory servers
     */
    @NonNull
    List<y_2> getDirectoryServers();

    /**
     * Create ThreeDS AReq transaction.
     *
     * @param directoryServerName   the directory server name
     * @param adapterVersionChecked last checked adapter version, may be {@code null}
     * @return ThreeDS AReq transaction
     */
    @NonNull
    p0_2 createTransaction(@NonNull String directoryServerName, @Nullable String adapterVersionChecked)
            throws TransportException, ValidationException;

    /**
     * @return the ThreeDS SDK version
     */
    @NonNull
    String getSdkVersion();

}
