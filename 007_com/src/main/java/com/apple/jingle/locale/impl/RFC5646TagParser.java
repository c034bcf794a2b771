/*
 * Turns a language tag string into a LanguageTag by matching it against an RFC 5646 regex,
 * building typed subtag objects, checking them against the IANA subtag registry and then copying
 * registry data onto them. parse first looks the whole string up as a grandfathered entry, which
 * is returned even when the regex rejects it. It then rejects ill-formed input and short-circuits
 * tags made only of a private-use sequence. With validation on, any registry failure throws; with
 * it off, the same checks run but a failure yields a non-conformant tag instead. Every registry
 * lookup goes through getTagRegistry, so an override of that method changes where all of them read
 * from.
 */
package com.apple.jingle.locale.impl;

import com.apple.jingle.locale.BCP47TagParseException;
import com.apple.jingle.locale.BCP47TagParser;
import com.apple.jingle.locale.BCP47TagSupport;
import com.apple.jingle.locale.Code;
import com.apple.jingle.locale.CodeValue;
import com.apple.jingle.locale.ExtendedLanguageCode;
import com.apple.jingle.locale.ExtensionCode;
import com.apple.jingle.locale.ISO15924Alpha4ScriptCode;
import com.apple.jingle.locale.ISO3166Alpha2RegionCode;
import com.apple.jingle.locale.ISO639Alpha2PrimaryLanguageCode;
import com.apple.jingle.locale.ISO639Alpha3ExtendedLanguageCode;
import com.apple.jingle.locale.ISO639Alpha3PrimaryLanguageCode;
import com.apple.jingle.locale.LanguageTag;
import com.apple.jingle.locale.PrimaryLanguageCode;
import com.apple.jingle.locale.PrimaryLanguageCodeImpl;
import com.apple.jingle.locale.PrivateUseCode;
import com.apple.jingle.locale.RegionCode;
import com.apple.jingle.locale.ScriptCode;
import com.apple.jingle.locale.UNM49RegionCode;
import com.apple.jingle.locale.VariantCode;
import com.apple.jingle.locale.impl.IANALanguageSubtagRegistry.RegistryEntry;
import com.apple.jingle.locale.impl.IANALanguageSubtagRegistry.RegistryEntry.RegistryEntryValue;
import com.apple.jingle.locale.impl.IANALanguageSubtagRegistry.RegistryEntry.StringCollectionRegistryEntryValue;
import com.apple.jingle.locale.impl.IANALanguageSubtagRegistry.RegistryEntry.StringRegistryEntryValue;
import com.apple.jingle.locale.impl.IANALanguageSubtagRegistry.Type;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.tuple.Pair;

public class RFC5646TagParser implements BCP47TagParser {

    /**
     * Called afresh for each lookup rather than cached in a field, so an override takes effect for
     * every check and every enrichment step.
     */
    protected IANALanguageSubtagRegistry getTagRegistry() {
        return IANALanguageSubtagRegistry.getInstance();
    }
    
    @Override
    public boolean isTagWellFormed(String languageTag) {
        // Only a syntax check with no registry lookup, so a well-formed tag with an unregistered
        // subtag still returns true here.
        RFC5646Regex language = getRegex(languageTag);
        return language.matches();
    }
    
    private RFC5646Regex getRegex(String languageTag) {
        return new RFC5646Regex(languageTag);
    }

    @Override
    public LanguageTag parse(String languageTag) throws BCP47TagParseException {
        // The single-argument form is the strict one: any registry failure reaches the caller as
        // an exception.
        return parse(languageTag, true);
    }
    
    
    @Override
    public LanguageTag parse(String languageTag, boolean validate) throws BCP47TagParseException {

        // The match result is kept and passed to the grandfathered tag below, even though it does
        // not decide whether a grandfathered tag is returned.
        RFC5646Regex regex = new RFC5646Regex(languageTag);
        boolean languageWellFormed = regex.matches();

        // The raw input string is looked up before the well-formedness check, so an irregular
        // grandfathered tag that the regex rejects still parses.
        RegistryEntry registryEntry = getTagRegistry().getEntryForTypeAndValue(IANALanguageSubtagRegistry.Type.grandfathered, languageTag);
        if (registryEntry != null) {
            return createGrandfatheredTag(languageTag, registryEntry, languageWellFormed);
        }
        
        // Past this point the input is well-formed and not grandfathered.
        if (!languageWellFormed) {
            throw new RFC5646TagParseException("[" + languageTag + "] is not well-formed w.r.t. RFC5646 Language tag rules");
        }
        
        // This must come before createPrimaryLanguageCode, which calls length() on the primary
        // subtag without a null check, and a private-use-only tag has no primary subtag.
        if (regex.getExclusivelyPrivateUseSubtag() != null) {
            return createExclusivelyPrivateUseTag(regex.getExclusivelyPrivateUseSubtag());
        }
        
        // The create* helpers check only shapes and lengths and can throw for a bad shape even
        // when validate is false, because they run outside the try in
        // attemptToValidateAndCreateRFC5646Tag.
        PrimaryLanguageCode primaryLanguageSubtag = createPrimaryLanguageCode(regex.getPrimaryLanguageSubtag());
        ExtendedLanguageCode[] extendedLanguageSubtags = createExtendedLanguageCode(regex.getExtendedLanguageSubtags());
        ScriptCode scriptSubtag = createScriptCode(regex.getScriptSubtag());
        RegionCode regionSubtag = createRegionCode(regex.getRegionSubtag());
        VariantCode[] variantSubtags = createVariantCodes(regex.getVariantSubtags());
        ExtensionCode extensionsSubtags = createExtensionCode(regex.getExtensionsSubtags());
        PrivateUseCode privateUseSubtags = createPrivateUseCode(regex.getPrivateUseSubtags());
        // Redundant status is decided on the exact input string. It only changes which tag class
        // is built after validation succeeds.
        boolean redundantTag = getTagRegistry().getEntryForTypeAndValue(Type.redundant, languageTag) != null;
        
        // Both branches run the same validation and enrichment. They differ only in what happens
        // when a BCP47TagParseException is thrown.
        if (validate) {
            return validateAndCreateRFC5646Tag(languageTag,  primaryLanguageSubtag, extendedLanguageSubtags, scriptSubtag, 
                    regionSubtag, variantSubtags, extensionsSubtags, privateUseSubtags, redundantTag);
        } else {
            return attemptToValidateAndCreateRFC5646Tag(languageTag,  primaryLanguageSubtag, extendedLanguageSubtags, scriptSubtag, 
                    regionSubtag, variantSubtags, extensionsSubtags, privateUseSubtags, redundantTag);
        }
    }


    private LanguageTag createExclusivelyPrivateUseTag(String exclusivelyPrivateUseSubtag) {
        return new RFC5646PrivateUseTag(exclusivelyPrivateUseSubtag);
    }


    /**
     * Only BCP47TagParseException is caught. An IllegalStateException from macrolanguage
     * enrichment still reaches the caller of the lenient parse.
     */
    private LanguageTag attemptToValidateAndCreateRFC5646Tag(String languageTag, PrimaryLanguageCode primaryLanguageSubtag, ExtendedLanguageCode[] extendedLanguageSubtags, 
            ScriptCode scriptSubtag, RegionCode regionSubtag, VariantCode[] variantSubtags, ExtensionCode extensionsSubtags, 
            PrivateUseCode privateUseSubtags, boolean redundantTag) {
        try {
            return validateAndCreateRFC5646Tag(languageTag, primaryLanguageSubtag, extendedLanguageSubtags, scriptSubtag, 
                    regionSubtag, variantSubtags, extensionsSubtags, privateUseSubtags, redundantTag);
        }
        catch (BCP47TagParseException e) {
            // The subtag objects built in parse are reused as they stand, so a non-conformant tag
            // keeps the parsed values without any registry data.
            return new RFC5646NonConformantTag(languageTag, primaryLanguageSubtag, extendedLanguageSubtags, scriptSubtag, regionSubtag, variantSubtags, extensionsSubtags, privateUseSubtags);
        }
    }


    private LanguageTag createGrandfatheredTag(String languageTag, RegistryEntry registryEntry, boolean languageWellFormed) {
        // Both fields are cast to StringRegistryEntryValue, and either may be absent, which leaves
        // null on the grandfathered tag.
        StringRegistryEntryValue preferredValueEntry = (StringRegistryEntryValue)registryEntry.getPreferredValue();
        String preferred = preferredValueEntry != null ? preferredValueEntry.getValue() : null;
        
        StringRegistryEntryValue descriptionEntry = (StringRegistryEntryValue)registryEntry.getDescription();
        String description = descriptionEntry != null ? descriptionEntry.getValue() : null;
        
        return new RFC5646GrandfatheredTag(languageTag, preferred, description, languageWellFormed);
    }
    
    
    /**
     * The primary language is enriched before its extlangs. This order matters because an extlang
     * whose preferred value is a registered language overwrites the primary language's preferred
     * value, and running the language step afterwards would put the registry value back.
     */
    private void enrich(PrimaryLanguageCode primaryLanguageSubtag, ExtendedLanguageCode[] extendedLanguageSubtags, 
            ScriptCode scriptSubtag, RegionCode regionSubtag, VariantCode[] variantSubtags) {
        enrich(primaryLanguageSubtag);
        enrich(primaryLanguageSubtag, extendedLanguageSubtags);
        enrich(scriptSubtag);
        enrich(regionSubtag);
        enrich(variantSubtags);
    }


    /**
     * Copies preferred value and description, then Suppress-Script, Scope and Macrolanguage from
     * the language entry. Each helper repeats the registry lookup and does nothing when the entry
     * or the field is absent.
     */
    private void enrich(PrimaryLanguageCode primaryLanguageSubtag) {
        enrich(Type.language, primaryLanguageSubtag);
        enrichSuppressScript(primaryLanguageSubtag);
        setScope(primaryLanguageSubtag);
        setMacroLanguage(primaryLanguageSubtag);
    }

    
    /**
     * The macrolanguage value is turned into a full tag through BCP47TagSupport.createTag. A parse
     * failure there is rethrown as IllegalStateException, which neither parse path catches.
     */
    private void setMacroLanguage(PrimaryLanguageCode primaryLanguageSubtag) {
        RegistryEntry entry = getTagRegistry().getEntryForTypeAndValue(Type.language, primaryLanguageSubtag.getValue());
        if (entry != null) {
            StringRegistryEntryValue macroLanguage = (StringRegistryEntryValue)entry.getMacroLanguage();
            if (macroLanguage != null) {
                try {
                    ((PrimaryLanguageCodeImpl)primaryLanguageSubtag).setMacrolanguage(BCP47TagSupport.createTag(macroLanguage.getValue()));
                }
                catch (BCP47TagParseException e) {
                    throw new IllegalStateException("Unable to find macrolanguage [" + macroLanguage.getValue() + "] in the registry");
                }
            }
        }
    }


    /**
     * The registry text is converted with Scope.fromValue. Like the other setters here, this needs
     * the primary code to be a PrimaryLanguageCodeImpl, or the cast fails with ClassCastException.
     */
    private void setScope(PrimaryLanguageCode primaryLanguageSubtag) {
        RegistryEntry entry = getTagRegistry().getEntryForTypeAndValue(Type.language, primaryLanguageSubtag.getValue());
        if (entry != null) {
            StringRegistryEntryValue scope = (StringRegistryEntryValue)entry.getScope();
            if (scope != null) {
                ((PrimaryLanguageCodeImpl)primaryLanguageSubtag).setScope(PrimaryLanguageCode.Scope.fromValue(scope.getValue()));
            }
        }
    }


    /**
     * Only the raw Suppress-Script string is stored. No script code object is built and the value
     * is not checked against the registry.
     */
    private void enrichSuppressScript(PrimaryLanguageCode primaryLanguageSubtag) {
        RegistryEntry entry = getTagRegistry().getEntryForTypeAndValue(Type.language, primaryLanguageSubtag.getValue());
        if (entry != null) {
            StringRegistryEntryValue suppressScript = (StringRegistryEntryValue)entry.getSuppressScript();
            if (suppressScript != null) {
                ((PrimaryLanguageCodeImpl)primaryLanguageSubtag).setSuppressScript(suppressScript.getValue());
            }
        }
    }

    
    /**
     * Example: if extlang X's entry gives preferred value Y and Y is itself a language entry, the
     * primary code's preferred value becomes Y and X is reset. If several extlangs qualify, the
     * last one processed wins.
     */
    private void enrich(PrimaryLanguageCode primaryLanguageSubtag, ExtendedLanguageCode[] extendedLanguageSubtags) {
        if (extendedLanguageSubtags != null) {
            for (ExtendedLanguageCode extendedLanguageSubtag : extendedLanguageSubtags) {
                enrich(Type.extlang, extendedLanguageSubtag);
                // Read only after the enrich call above has copied the registry preferred value
                // onto the extlang.
                String preferredValue = extendedLanguageSubtag.getPreferredValue();
                RegistryEntry entry = getTagRegistry().getEntryForTypeAndValue(Type.language, preferredValue);
                // if such a "language" tag is known then use that instead of the extlang tag
                if (entry != null) {
                    ((CodeValue)primaryLanguageSubtag).setPreferredValue(preferredValue);
                    ((CodeValue)extendedLanguageSubtag).reset();
                }
            }
        }
    }

    
    private void enrich(ScriptCode scriptSubtag) {
        enrich(Type.script, scriptSubtag);
    }

    private void enrich(RegionCode regionSubtag) {
        enrich(Type.region, regionSubtag);
    }
    
    private void enrich(VariantCode[] variantSubtags) {
        if (variantSubtags != null) {
            for (VariantCode variantSubtag : variantSubtags) {
                enrich(Type.variant, variantSubtag);
            }
        }
    }
    
    
    /**
     * Shared by every subtag type. A null code or an unknown value leaves the code untouched. The
     * preferred value must be a single string, while the description may be a string or a
     * collection.
     */
    private void enrich(Type type, Code code) {
        if (code != null) {
            RegistryEntry entry = getTagRegistry().getEntryForTypeAndValue(type, code.getValue());
            if (entry != null) {
                StringRegistryEntryValue preferredValue = (StringRegistryEntryValue)entry.getPreferredValue();
                if (preferredValue != null) {
                    ((CodeValue)code).setPreferredValue(preferredValue.getValue());
                }
                
                RegistryEntryValue description = entry.getDescription();
                if (description != null) {
                    ((CodeValue)code).setDescription(handleCollection(description.getValue()));
                }
            }
        }
    }


    /**
     * Flattens a description value: a String is returned as is, a Collection is joined with comma
     * and space (["A", "B"] becomes "A, B"), and anything else becomes an empty string.
     */
    private String handleCollection(Object registryEntryValue) {
        if (registryEntryValue instanceof String) {
            return (String)registryEntryValue;
        }
        else if (registryEntryValue instanceof Collection) {
            return StringUtils.join((Collection<?>)registryEntryValue, ", ");
        }
        else {
            return "";
        }
    }


    /**
     * Validation runs completely before any enrichment. A failure therefore leaves the subtag
     * objects unmodified for the non-conformant fallback.
     */
    private LanguageTag validateAndCreateRFC5646Tag(String languageTag, PrimaryLanguageCode primaryLanguageSubtag, ExtendedLanguageCode[] extendedLanguageSubtags, 
            ScriptCode scriptSubtag, RegionCode regionSubtag, VariantCode[] variantSubtags, ExtensionCode extensionsSubtags, 
            PrivateUseCode privateUseSubtags, boolean redundantValue) throws BCP47TagParseException {
        
        validate(primaryLanguageSubtag, extendedLanguageSubtags, scriptSubtag, 
                regionSubtag, variantSubtags, extensionsSubtags, privateUseSubtags);
        
        enrich(primaryLanguageSubtag, extendedLanguageSubtags, scriptSubtag, 
                regionSubtag, variantSubtags);
        
        // A redundant tag gets the same validation and enrichment as a regular one. Only the class
        // of the result differs.
        if (redundantValue) {
            return new RFC5646RedundantTag(languageTag, primaryLanguageSubtag, extendedLanguageSubtags, scriptSubtag, 
                regionSubtag, variantSubtags, extensionsSubtags, privateUseSubtags);
        }
        else {
            return new RFC5646Tag(languageTag, primaryLanguageSubtag, extendedLanguageSubtags, scriptSubtag, 
                    regionSubtag, variantSubtags, extensionsSubtags, privateUseSubtags);
        }
    }

    /**
     * The checks run in the order language, extlangs, script, region, variants, and the first
     * exception stops the rest.
     */
    private void validate(PrimaryLanguageCode primaryLanguageSubtag, ExtendedLanguageCode[] extendedLanguageSubtags, 
            ScriptCode scriptSubtag, RegionCode regionSubtag, VariantCode[] variantSubtags, 
            ExtensionCode extensionsSubtags, PrivateUseCode privateUseSubtags) throws RFC5646TagParseException {
        validate(primaryLanguageSubtag);
        validate(primaryLanguageSubtag, extendedLanguageSubtags);
        validate(scriptSubtag);
        validate(regionSubtag);
        validate(primaryLanguageSubtag, extendedLanguageSubtags, scriptSubtag, variantSubtags);
    }
    
    
    /**
     * The prefix is built from language, extlangs, script and the earlier variants. Region is
     * never part of it.
     */
    private void validate(PrimaryLanguageCode primaryLanguageSubtag, ExtendedLanguageCode[] extendedLanguageSubtags, ScriptCode scriptSubtag, VariantCode[] variantSubtags) throws RFC5646TagParseException {
        // The prefix grows as variants are consumed. For language xx, script Yyyy and variants v1
        // then v2, v1 is checked against xx-Yyyy and v2 against xx-Yyyy-v1.
        if (variantSubtags != null && variantSubtags.length > 0) {
            Set<String> variantsCopy = Sets.newHashSet();
            String prefix = createPrefix(primaryLanguageSubtag, extendedLanguageSubtags, scriptSubtag);
            
            for (VariantCode variantSubtag : variantSubtags) {
                String variantValue = variantSubtag.getValue();
                // The existence check must come first, because validateForPrefixes reads the entry
                // without a null check.
                validate(variantValue, Type.variant);
                validateForPrefixes(Type.variant, prefix, variantValue);
                prefix = prefix + "-" + variantValue;
                variantsCopy.add(variantValue);
            }
            
            // Duplicates are detected only after the loop, so a repeated variant first passes its
            // own registry and prefix checks. The set compares strings exactly, so variants that
            // differ only in case are not counted as duplicates.
            if (variantsCopy.size() < variantSubtags.length) {
                throw new RFC5646TagParseException("Duplicate variant codes [" + variantsCopy.toString() + "]");
            }
        }
    }

    
    /**
     * Joins the values as stored, with hyphens. Language zh, extlang yue and script Hant give
     * zh-yue-Hant. The script has already been capitalized by createScriptCode.
     */
    private String createPrefix(PrimaryLanguageCode primaryLanguageSubtag, ExtendedLanguageCode[] extendedLanguageSubtags, ScriptCode scriptSubtag) {
        StringBuilder sb = new StringBuilder();
        sb.append(primaryLanguageSubtag.getValue());
        if (extendedLanguageSubtags != null) {
            for (Code extendedLanguageSubtag : extendedLanguageSubtags) {
                sb.append("-").append(extendedLanguageSubtag.getValue());
            }
        }
        if (scriptSubtag != null) {
            sb.append("-").append(scriptSubtag.getValue());
        }
        return sb.toString();
    }

    
    /**
     * A registry entry may hold one prefix or a collection of them. A registered prefix matches
     * when all of its subtags occur, ignoring case, in the given prefix. An entry with no Prefix
     * field accepts any prefix.
     */
    private void validateForPrefixes(Type type, String prefix, String value) throws RFC5646TagParseException {
        // Both callers have already run validate(value, type) for this value, which is why entry
        // is used without a null check.
        RegistryEntry entry = getTagRegistry().getEntryForTypeAndValue(type, value);
        RegistryEntryValue prefixes = entry.getPrefixes();
        if (prefixes instanceof StringCollectionRegistryEntryValue) {
            Collection<String> registeredPrefixes = ((StringCollectionRegistryEntryValue)prefixes).getValue();
            // One matching registered prefix is enough. The error message lists them all.
            boolean matched = false;
            for (String candidate : registeredPrefixes) {
                if (prefixMatches(candidate, prefix)) {
                    matched = true;
                    break;
                }
            }
            if (!matched) {
                throw new RFC5646TagParseException(type.name() + " code [" + value + "] requires prefixes [" + registeredPrefixes + "], instead got [" + prefix + "]");
            }
        }
        else if (prefixes instanceof StringRegistryEntryValue) {
            String registeredPrefix = ((StringRegistryEntryValue)prefixes).getValue();
            if (!prefixMatches(registeredPrefix, prefix)) {
                throw new RFC5646TagParseException(type.name() + " code [" + value + "] requires prefix [" + registeredPrefix + "], instead got [" + prefix + "]");
            }
        }
    }

    /**
     * Order and extra subtags are ignored: registered prefix aa-bb matches the built prefix
     * aa-cc-bb, but registered prefix aa-dd does not.
     */
    private boolean prefixMatches(String registeredPrefix, String prefix) {
        Set<String> subtags = Sets.newHashSet(prefix.toLowerCase().split("-"));
        return subtags.containsAll(Sets.newHashSet(registeredPrefix.toLowerCase().split("-")));
    }

    
    private void validate(RegionCode regionSubtag) throws RFC5646TagParseException {
        if (regionSubtag != null) {
            validate(regionSubtag.getValue(), Type.region);
        }
    }

    
    private void validate(ScriptCode scriptSubtag) throws RFC5646TagParseException {
        if (scriptSubtag != null) {
            validate(scriptSubtag.getValue(), Type.script);
        }
        
    }

    
    /**
     * Every extlang is checked against the bare primary language value, never against earlier
     * extlangs or the script.
     */
    private void validate(PrimaryLanguageCode primaryLanguageSubtag, ExtendedLanguageCode[] extendedLanguageSubtags) throws RFC5646TagParseException {
        if (extendedLanguageSubtags != null && extendedLanguageSubtags.length > 0) {
            
            for (ExtendedLanguageCode extendedLanguageSubtag : extendedLanguageSubtags) {
                String extlangValue = extendedLanguageSubtag.getValue();
                validate(extlangValue, Type.extlang);
                validateForPrefixes(Type.extlang, primaryLanguageSubtag.getValue(), extlangValue);
            }
            
        }
    }

    
    private void validate(PrimaryLanguageCode primaryLanguageSubtag) throws RFC5646TagParseException {
        if (primaryLanguageSubtag != null) {
            validate(primaryLanguageSubtag.getValue(), Type.language);
        }
    }

    /**
     * Looks up the value exactly as the create* helpers stored it. Two-letter languages are
     * lowercased, scripts capitalized and alphabetic regions uppercased. Three-letter languages,
     * extlangs, numeric regions and variants keep the input's case.
     */
    private void validate(String codeValue, Type type) throws RFC5646TagParseException {
        RegistryEntry languageEntry = (RegistryEntry) getTagRegistry().getEntriesOfType(type).get(codeValue);
        if (languageEntry == null) {
            throw new RFC5646TagParseException("No registry entry for " + type + " [" + codeValue + "]");
        }
    }
    
    
    private PrivateUseCode createPrivateUseCode(String privateUseSubtags) {
        if (privateUseSubtags != null) {
            return new PrivateUseCode(privateUseSubtags);
        }
        return null;
    }

    private ExtensionCode createExtensionCode(Pair<String, String> extensionsSubtags) {
        if (extensionsSubtags != null) {
            return new ExtensionCode(extensionsSubtags.getLeft(), extensionsSubtags.getRight());
        }
        return null;
    }

    /**
     * Returns null for both null and empty input, the same result the other optional subtag
     * helpers give when their subtag is absent.
     */
    private VariantCode[] createVariantCodes(String[] variantSubtags) {
        if (variantSubtags != null && variantSubtags.length > 0) {
            VariantCode[] ret = new VariantCode[variantSubtags.length];
            for (int i = 0; i < variantSubtags.length; i++) {
                ret[i] = new VariantCode(variantSubtags[i]);
            }
            return ret;
        }
        return null;
    }


    /**
     * Two letters give an ISO 3166 code in upper case, so us becomes US. Three digits give a UN
     * M.49 code kept as typed. Any other shape throws, whatever the validate flag.
     */
    private RegionCode createRegionCode(String regionSubtag) throws RFC5646TagParseException {
        if (regionSubtag != null) {
            if (regionSubtag.length() == 2 && StringUtils.isAlpha(regionSubtag)) {
                return new ISO3166Alpha2RegionCode(regionSubtag.toUpperCase());
            }
            else if (regionSubtag.length() == 3 && StringUtils.isNumeric(regionSubtag)) {
                return new UNM49RegionCode(regionSubtag);
            }
            throw new RFC5646TagParseException("Non-standard region subtag [" + regionSubtag + "]");
        }
        return null;
    }


    /**
     * Only the length is checked. StringUtils.capitalize changes just the first character, so latn
     * becomes Latn but LATN stays LATN.
     */
    private ScriptCode createScriptCode(String scriptSubtag) throws RFC5646TagParseException {
        if (scriptSubtag != null) {
            if (scriptSubtag.length() == 4) {
                return new ISO15924Alpha4ScriptCode(StringUtils.capitalize(scriptSubtag));
            }
            throw new RFC5646TagParseException("Non-standard script subtag [" + scriptSubtag + "]");
        }
        return null;
    }


    /**
     * Each extlang must be exactly three characters. A null element or any other length aborts the
     * whole array with an exception.
     */
    private ExtendedLanguageCode[] createExtendedLanguageCode(String[] extendedLanguageSubtags) throws RFC5646TagParseException {
        if (extendedLanguageSubtags != null && extendedLanguageSubtags.length > 0) {
            ISO639Alpha3ExtendedLanguageCode[] ret = new ISO639Alpha3ExtendedLanguageCode[extendedLanguageSubtags.length];
            for (int i = 0; i < extendedLanguageSubtags.length; i++) {
                String extendedLanguageSubtag = extendedLanguageSubtags[i];
                if (extendedLanguageSubtag != null && extendedLanguageSubtag.length() == 3) {
                    ret[i] = new ISO639Alpha3ExtendedLanguageCode(extendedLanguageSubtag);
                }
                else {
                    throw new RFC5646TagParseException("Non-standard extended language subtag [" + extendedLanguageSubtag + "]");
                }
            }
           return ret;
        }
        return null;
    }


    /**
     * Has no null check, so it relies on parse having already handled the private-use-only case.
     * Two letters are lowercased, three are kept as typed, and any other length throws, regardless
     * of the validate flag.
     */
    private PrimaryLanguageCode createPrimaryLanguageCode(String primaryLanguageSubtag) throws RFC5646TagParseException {
        if (primaryLanguageSubtag.length() == 2) {
            return new ISO639Alpha2PrimaryLanguageCode(primaryLanguageSubtag.toLowerCase());
        }
        else if (primaryLanguageSubtag.length() == 3) {
            return new ISO639Alpha3PrimaryLanguageCode(primaryLanguageSubtag);
        }
        throw new RFC5646TagParseException("Non-standard primary language subtag [" + primaryLanguageSubtag + "]");
    }


}
