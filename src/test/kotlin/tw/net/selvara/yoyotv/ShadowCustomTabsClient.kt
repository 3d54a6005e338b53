/*
 * Replaces CustomTabsClient.connectAndInitialize under Robolectric, so every call reports that
 * binding failed and neither the context nor the package name is used.
 */
package tw.net.selvara.yoyotv

import android.content.Context
import androidx.browser.customtabs.CustomTabsClient
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Robolectric binds every service and hands a null binder to its connection, on which
 * CustomTabsClient's warm-up throws. As on a device whose package offers no Custom Tabs service, the
 * binding is refused.
 */
@Implements(CustomTabsClient::class)
object ShadowCustomTabsClient {
    @JvmStatic
    @Implementation
    fun connectAndInitialize(context: Context, packageName: String): Boolean = false
}
