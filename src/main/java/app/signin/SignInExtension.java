package app.signin;

import android.os.Bundle;

/**
 * An extension of the sign-in options: its type and its settings as a Bundle.
 */
public interface SignInExtension {
    int getExtensionType();

    Bundle toBundle();
}
