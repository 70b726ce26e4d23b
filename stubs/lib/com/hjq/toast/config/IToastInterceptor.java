// Stand-in for Toaster's IToastInterceptor (com.hjq.toast, not served by any registry): sees each toast
// first; true swallows it.
package com.hjq.toast.config;

import com.hjq.toast.ToastParams;

public interface IToastInterceptor {

    boolean intercept(ToastParams params);
}
