/*
 * The chosen language's tag feeds wrap, which builds a context in that locale. setup fills the
 * language page's list with copies of the entries, marking the chosen one. Ids run from 1, the
 * system entry with a blank tag, up to 13.
 */
package app.common

import android.content.Context
import android.content.res.Configuration
import com.talsania.common.R
import com.talsania.common.model.LanguageModel
import java.util.Locale

/**
 * The app's languages: the list the language page shows, the one the user chose (AppPreferences'
 * key_language) and the context that shows the app in it. Id 1 follows the system language.
 */
object LocaleContextWrapper {
    /**
     * Ids 2 to 13 follow this order. Id 1 belongs to the system entry that setup adds, so no entry
     * here may use it.
     */
    private val languages = listOf(
        LanguageModel("English", "en", "English", 2),
        LanguageModel("Chinese (Simplified)", "zh-CN", "简体中文", 3),
        LanguageModel("Chinese (Traditional)", "zh-TW", "繁體中文", 4),
        LanguageModel("Spanish", "es", "Español", 5),
        LanguageModel("French", "fr", "Français", 6),
        LanguageModel("German", "de", "Deutsch", 7),
        LanguageModel("Portuguese", "pt", "Português", 8),
        LanguageModel("Russian", "ru", "Русский", 9),
        LanguageModel("Japanese", "ja", "日本語", 10),
        LanguageModel("Korean", "ko", "한국어", 11),
        LanguageModel("Arabic", "ar", "العربية", 12),
        LanguageModel("Hindi", "hi", "हिन्दी", 13),
    )

    // Shows the app in the chosen language; the system's language when none is chosen
    fun wrap(context: Context): Context {
        val local = AppPreferences.INSTANCE.getLanguage().local
        // A blank tag means the system entry is chosen, so the context comes back unchanged and
        // the device language shows.
        if (local.isBlank()) return context
        val config = Configuration(context.resources.configuration)
        // A tag such as "zh-CN" reads as language zh, region CN, so resources for that language
        // and region are picked.
        config.setLocale(Locale.forLanguageTag(local))
        return context.createConfigurationContext(config)
    }

    // Fills out with "follow the system" and every language, the one with selected's id marked
    fun setup(selected: LanguageModel?, out: ArrayList<LanguageModel>, context: Context) {
        // A null selection counts as id 1. For example, selected id 5 marks Spanish and leaves the
        // system entry unmarked.
        val id = selected?.id ?: 1
        out.clear()
        out.add(LanguageModel("", "", context.getString(R.string.text_language_default), 1, id == 1))
        // copy leaves the shared list untouched, so a mark never carries over to the next call.
        languages.forEach { out.add(it.copy(isSelect = it.id == id)) }
    }

    /**
     * An unknown id, 1 included, gives the localized "follow the system" text.
     */
    fun getLanguageName(id: Int, context: Context): String =
        languages.firstOrNull { it.id == id }?.name ?: context.getString(R.string.text_language_default)

    // The languages a text can be put into, by their English names
    fun getLanguageSuggestions(): ArrayList<String> = ArrayList(languages.map { it.language })
}
