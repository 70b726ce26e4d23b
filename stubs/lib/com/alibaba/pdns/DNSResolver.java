// Stand-in for Alibaba public DNS's DNSResolver (com.alibaba.pdns, not served by any registry): keeps
// its settings and the domains to preload, and resolves nothing itself (the system resolver answers).
package com.alibaba.pdns;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DNSResolver {

    private static final DNSResolver INSTANCE = new DNSResolver();
    private static int sTimeoutSeconds;

    private final List<String> mPreloaded = new ArrayList<>();

    private DNSResolver() {}

    public static void Init(Context context, String accountId, String accessKeyId, String accessKeySecret) {
    }

    public static void setTimeout(int seconds) {
        sTimeoutSeconds = seconds;
    }

    public static DNSResolver getInstance() {
        return INSTANCE;
    }

    public synchronized void preLoadDomains(String qType, String[] domains) {
        mPreloaded.addAll(Arrays.asList(domains));
    }
}
