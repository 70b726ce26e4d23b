package app.threeds.transaction;

import com.stripe.android.stripe3ds2.init.y_2;
import com.stripe.android.stripe3ds2.transaction.k0_2;
import com.stripe.android.stripe3ds2.transaction.p0_2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.List;

import options.ConfigOptions;

/**
 * Delegate for ThreeDS SDK operations
 */
public interface ThreeDsSdkDelegate
{

    /**
     * @param directoryServerId the directory server id to find
     * @return the public key for the specified directory server
     */
    @NonNull
    PublicKey getPublicKey(@NonNull String directoryServerId);

    /**
     * @return the supported directory servers
     */
    @NonNull
    List<y_2> getDirectoryServers();

    /**
     * Create ThreeDS auth request
     *
     * @param transactionConfig the transaction params
     * @param serverName        the directory server name
     * @param sdkAppId          the SDK application ID
     * @param messageVersion    the message version
     * @param acsRootCerts      the roots certificates
     * @param sdkPublicKey      the SDK public key
     * @param scopeId           Transaction scope id
     * @param options           the options
     * @return auth request params
     */
    @NonNull
    p0_2 createAuthRequest(@NonNull k0_2 transactionConfig,
                                                @NonNull String serverName,
                                                @Nullable String sdkAppId,
                                                boolean useLiveMode,
                                                @NonNull String messageVersion,
                                                @NonNull List<? extends X509Certificate> acsRootCerts,
                                                @NonNull PublicKey sdkPublicKey,
                                                @Nullable String scopeId,
                                                @NonNull ConfigOptions options);

    /**
     * Cleanup ThreeDS SDK
     */
    void cleanup();

}
