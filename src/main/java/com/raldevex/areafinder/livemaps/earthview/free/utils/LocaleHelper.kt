/*
 * Stores a chosen language code in the default SharedPreferences under one key and applies a
 * language code to a Context through a Locale built from it. The two onAttach overloads and
 * getLanguage read the stored code, falling back to the current JVM default language or to a code
 * the caller gives. onAttach passes the code to setLocale, which picks a path by API level: a new
 * configuration Context, or an in-place update of the given Context's resources. Both paths also
 * replace Locale.getDefault(), which later fallbacks read. getAvailableLocalList builds the rows
 * for a language picker, with an optional ad slot.
 */
package com.raldevex.areafinder.livemaps.earthview.free.utils

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.preference.PreferenceManager

import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.admob.Controls
import com.raldevex.areafinder.livemaps.earthview.free.model.Language

import java.util.Locale

/**
 * Utility per la gestione della localizzazione della lingua.
 * Provvede a salvare le preferenze dei linguaggi selezionati e a servire
 * una lista di Linguaggi disponibili come AdapterModel [Language].
 */
object LocaleHelper {

    /**
     * getPersistedData reads this key and persist writes it, so both must keep using this
     * constant.
     */
    private const val SELECTED_LANGUAGE = "Locale.Helper.Selected.Language"

    // La persistenza dei dati avviene con sharedPreferences.
    private fun getPersistedData(context: Context, defaultLanguage: String): String? {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // getString returns defaultLanguage when the key has never been written, so a first launch
        // gets the fallback rather than null.
        return preferences.getString(SELECTED_LANGUAGE, defaultLanguage)
    }

    private fun persist(context: Context, language: String) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = preferences.edit()

        editor.putString(SELECTED_LANGUAGE, language)
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read straight after already sees the new code.
        editor.apply()
    }

    @JvmStatic
    fun setLocale(context: Context, language: String?): Context {
        // VERSION_CODES.N is API 24: from 24 on a new configuration Context is built, and below 24
        // the given Context's resources are updated in place.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            updateResources(context, language)
        } else updateResourcesLegacy(context, language)

    }

    // Aggiorna la configurazione del Context con l'API disponibile dalla versione 24.
    @TargetApi(Build.VERSION_CODES.N)
    private fun updateResources(context: Context, language: String?): Context {
        val locale = Locale(language)
        // After this, the JVM default is the applied language, so a later fallback in getLanguage
        // or the one-argument onAttach gives this code, not the device's.
        Locale.setDefault(locale)

        val configuration = context.resources.configuration
        configuration.setLocale(locale)

        // Only resources looked up through the returned Context follow the new locale, so callers
        // must use the return value.
        return context.createConfigurationContext(configuration)
    }

    @SuppressWarnings("deprecation")
    private fun updateResourcesLegacy(context: Context, language: String?): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)

        val resources = context.resources
        val configuration = resources.configuration

        configuration.locale = locale
        // updateConfiguration pushes the changed configuration into the existing Resources, so the
        // same Context now resolves strings for the new locale.
        resources.updateConfiguration(configuration, resources.displayMetrics)

        return context
    }

    // Restituisce gli item di tipo Language da mostrare nell'Adapter.
    fun getAvailableLocalList(): ArrayList<Language> {
        val languages = ArrayList<Language>()
        languages.add(
            Language(
                0, "English", "en", R.drawable.ic_flag_en))
        languages.add(
            Language(
                1, "العربية", "ar", R.drawable.ic_flag_ar))
        languages.add(
            Language(
                2, "Azərbaycanca", "az", R.drawable.ic_flag_az))
        languages.add(
            Language(3,"বাংলা", "bn", R.drawable.ic_flag_bn))
        languages.add(
            Language(4,"မြန်မာစာ", "my", R.drawable.ic_flag_my))
        languages.add(
            Language(5,"中文", "zh", R.drawable.ic_flag_zh))
        // RemoteConfig overwrites this flag after a successful fetch, so a list built before the
        // fetch and one built after it can differ. With the flag on, the placeholder sits at index
        // 6 and every later row moves down one: Čeština, id 6, ends up at index 7.
        if (Controls.ADMOB_NATIVE_LANGUAGES_ENABLED) {
            // An id of -1, an empty code and a drawable of -1 set this row apart from the language
            // rows, whose ids run from 0 to 29.
            languages.add(Language(-1, "NATIVE_AD", "", -1)) // segnaposto per l'annuncio nativo
        }
        languages.add(
            Language(6,"Čeština", "cs", R.drawable.ic_flag_cz))
        languages.add(
            Language(7,"Français", "fr", R.drawable.ic_flag_fr))
        languages.add(
            Language(8,"Deutsch", "de", R.drawable.ic_flag_de))
        languages.add(
            Language(9,"ελληνικά (elinika)", "el", R.drawable.ic_flag_el))

        languages.add(
            Language(10,"हिन्दी", "hi", R.drawable.ic_flag_hi))
        languages.add(
            Language(11,"Magyar", "hu", R.drawable.ic_flag_hu))
        languages.add(
            Language(12,"Bahasa Indonesia", "in", R.drawable.ic_flag_in))
        languages.add(
            Language(13,"Italiano", "it", R.drawable.ic_flag_it))
        languages.add(
            Language(14,"日本語", "ja", R.drawable.ic_flag_ja))
        languages.add(
            Language(15,"ភាសាខ្មែរ", "km", R.drawable.ic_flag_km))
        languages.add(
            Language(16,"한국어", "ko", R.drawable.ic_flag_ko))

        languages.add(
            Language(17,"Bahasa Melayu", "ms", R.drawable.ic_flag_ms))
        languages.add(
            Language(18,"فارسی", "fa", R.drawable.ic_flag_fa))
        languages.add(
            Language(19, "polski", "pl", R.drawable.ic_flag_pl))
        languages.add(
            Language(20,"Português(Brazil)", "pt", R.drawable.ic_flag_pt))
        languages.add(
            Language(21,"Română", "ro", R.drawable.ic_flag_ro))
        languages.add(
            Language(22,"Русский язык", "ru", R.drawable.ic_flag_ru))
        languages.add(
            Language(23,"Српски", "sr", R.drawable.ic_flag_sr))
        languages.add(
            Language(24,"Español", "es", R.drawable.ic_flag_es))
        languages.add(
            Language(25,"ภาษาไทย", "th", R.drawable.ic_flag_th))
        languages.add(
            Language(26,"Türkçe", "tr", R.drawable.ic_flag_tr))
        languages.add(
            Language(27,"اُردُو", "ur", R.drawable.ic_flag_ur))
        languages.add(
            Language(28,"Ўзбек", "uz", R.drawable.ic_flag_uz))
        languages.add(
            Language(29,"Tiếng Việt Nam", "vi", R.drawable.ic_flag_vi))
        
        return languages
    }

    fun getLanguage(context: Context): String? {
        // The fallback is read at call time, after any earlier setLocale has replaced the default,
        // so it is the last applied language.
        val defaultLanguage = Locale.getDefault().language

        return getPersistedData(context, defaultLanguage)
    }

    /**
     * Applica al Context la lingua salvata, usando la lingua del dispositivo
     * come predefinita se non ne è stata salvata una.
     *
     * @param context il Context a cui applicare la lingua
     * @return [Context] con la configurazione della lingua applicata
     */
    fun onAttach(context: Context): Context {
        val defaultLanguage = Locale.getDefault().language
        val selectedLanguage = getPersistedData(context, defaultLanguage)

        return setLocale(context, selectedLanguage)
    }

    // Applica la lingua salvata, usando defaultLanguage se non ne è stata salvata una.
    fun onAttach(context: Context, defaultLanguage: String): Context {
        // The fallback comes from the caller here, so a fresh install gets defaultLanguage instead
        // of the current default locale.
        val selectedLanguage = getPersistedData(context, defaultLanguage)

        return setLocale(context, selectedLanguage)
    }
}
