package tw.net.selvara.yoyotv.libraries

import java.util.Arrays
import tw.net.selvara.yoyotv.BuildConfig

/**
 * Picks the language once per instance; both derived values below follow that one choice.
 */
class LanguageProcessHelper {

  private val mIsTraditionalChinese: Boolean

  val requestApiModelLanguageParamValue: Int // 1=繁、2=簡

  private val mWebUrlLanguageParamValue: String // tw=繁、 cn=簡

  init {
    mIsTraditionalChinese = Generic.checkIfCanUseTraditionalChinese(BuildConfig.EXCLUDE_TRADITIONAL_CHINESE)
    mWebUrlLanguageParamValue = if (mIsTraditionalChinese) "tw" else "cn"
    requestApiModelLanguageParamValue = if (mIsTraditionalChinese) 1 else 2
  }


  /**
   * 取得 WebPage 端點(WebUrl/certainContentUrl/_id/language)
   *
   * @param contentUrlFormat webPage url(%s/certainContentUrl/%s?lang=%s)
   * @param valueArgs        webPage url參數(%s)..
   * @return 已帶入參數與語言的 url
   */
  fun getWebUrlEndpoint(contentUrlFormat: String, vararg valueArgs: Any): String {
    val listArgs = ArrayList<Any>()
    listArgs.addAll(Arrays.asList(*valueArgs))
    // The language goes last, so it fills the final %s. Example: "%s/certainContentUrl/%s?lang=%s"
    // with (base, "42") gives "base/certainContentUrl/42?lang=tw" or "lang=cn".
    listArgs.add(mWebUrlLanguageParamValue) // Add language to final..
    return String.format(contentUrlFormat, *listArgs.toTypedArray())
  }

}
