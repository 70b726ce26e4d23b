/*
 * Partially applies ClickGuard.resolveKey: on every invoke, the ClickGuard fixed at construction
 * is paired with the incoming string key and the result returned.
 */
package app.mapping.functions;

import kotlin.jvm.functions.Function1;

public class ConfigKeyBinder implements Function1<String, Object> {

    public final ClickGuard resolver;

    public ConfigKeyBinder(ClickGuard resolver) {
        this.resolver = resolver;
    }

    @Override
    public Object invoke(String data) {
        return ClickGuard.resolveKey(this.resolver, data);
    }
}
