/*
 * Holds restrictive-parameter rules read from the fetched app settings and answers which
 * restrictive type applies to a parameter of an event. loadRules parses the settings JSON and
 * replaces both the rule list and the process-event set. getMatchedRuleType scans a copy of that
 * list. Both methods return early while CrashShieldHandler marks the object as crashing, and both
 * hand any non-Exception throwable to it.
 */
package app.rules

import android.util.Log
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArraySet
import com.facebook.FacebookSdk
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONObject

object RuleRegistry {

    val TAG: String = RuleRegistry::class.java.canonicalName

    @JvmField
    var rulesLoaded = false

    /**
     * List containing information of rules present.
     *
     * (eventName (Rule) -> paramName -> RestrictiveParamName)
     */
    val rules = ArrayList<Rule>()

    /** Set containing the events whose rule has a process_event_name entry. */
    val processEventNames: MutableSet<String> = CopyOnWriteArraySet()

    /** Gets the restrictive parameter name */
    fun getMatchedRuleType(eventName: String, paramName: String): String? {
        // Returns null without looking at the rules while this object is marked as crashing.
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null
        }
        return try {
            // Scans a copy rather than the shared list, which loadRules clears and refills.
            val rulesCopy = ArrayList(rules)
            for (rule in rulesCopy) {
                // The first rule whose key equals the event name and whose params contain the
                // parameter decides the result. For example, rule "purchase" with {"email":
                // "type"} gives "type" for (purchase, email) and null for (purchase, phone).
                if (eventName == rule.key) {
                    for (key in rule.params.keys) {
                        if (paramName == key) {
                            return rule.params[key]
                        }
                    }
                }
            }
            null
        } catch (e: Exception) {
            Log.w(TAG, "getMatchedRuleType failed", e)
            null
        } catch (th: Throwable) {
            CrashShieldHandler.handleThrowable(th, this)
            null
        }
    }

    /**
     * Read the rules from the app settings and parse the json into eventName (Rule) -> paramName ->
     * RestrictiveParamName format
     */
    fun loadRules() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        try {
            val appId = FacebookSdk.getApplicationId()
            // Missing settings, or an empty restrictive setting, leave the previous rules
            // untouched.
            val settings = FetchedAppSettingsManager.queryAppSettings(appId, false) ?: return
            val rules = settings.restrictiveDataSetting
            if (rules == null || rules.isEmpty()) {
                return
            }
            val rulesJsonObject = JSONObject(rules)
            // Clearing happens only after the JSON parses, so a malformed string keeps the old
            // rules. A failure later in the loop leaves them partly rebuilt.
            RuleRegistry.rules.clear()
            processEventNames.clear()
            val keys = rulesJsonObject.keys()
            while (keys.hasNext()) {
                val ruleKey = keys.next() as String
                val rule = rulesJsonObject.getJSONObject(ruleKey)
                if (rule != null) {
                    val rpArray = rule.optJSONObject("restrictive_param")
                    val rule1 = Rule(ruleKey, HashMap())
                    // A rule without a restrictive_param object is not added to the list, but it
                    // can still enter processEventNames below.
                    rpArray?.let {
                        rule1.params = Utility.convertJSONObjectToStringMap(it)
                        RuleRegistry.rules.add(rule1)
                    }
                    if (rule.has("process_event_name")) {
                        processEventNames.add(rule1.key)
                    }
                }
            }
        } catch (e: Exception) {
            // Malformed rules are ignored
        } catch (th: Throwable) {
            CrashShieldHandler.handleThrowable(th, this)
        }
    }

    class Rule(var key: String, var params: Map<String, String>)
}
