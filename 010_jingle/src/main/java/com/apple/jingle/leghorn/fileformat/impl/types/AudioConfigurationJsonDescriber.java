/*
 * Reads a text input holding a JSON array of audio component objects and turns it into an XML DOM
 * description. The two-argument describe builds a validation context and hands it to the
 * three-argument describe. That method seeds the result object, reads and parses the input, copies
 * debug-level validations into the result's notifications, then marshals it. Parsing problems
 * become alerts on the shared context rather than exceptions, so a description is returned even
 * for bad input.
 */
package com.apple.jingle.leghorn.fileformat.impl.types;

import com.apple.its.jingle.leghorn.jaxb.JaxbMarshallingUtility;
import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.LeghornValidationContextImpl;
import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.fileformat.impl.SimpleContainerDescription;
import com.apple.jingle.leghorn.jaxb.json.ApacComponent;
import com.apple.jingle.leghorn.jaxb.json.AudioConfiguration;
import com.apple.jingle.leghorn.jaxb.json.DescriberInformation;
import com.apple.jingle.leghorn.jaxb.json.Ducking;
import com.apple.jingle.leghorn.jaxb.json.NotificationList;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.json.AudioConfigurationJsonNotificationListPopulator;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.media.validator.ValidationLevel;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.io.IOException;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.Node;

public class AudioConfigurationJsonDescriber extends JsonDescriber{

    /**
     * Keys accepted in each array element; matching is exact and case-sensitive, and any other key
     * raises a corrupt-file alert without stopping parsing.
     */
    private static final String[] knownKeys = {
            "role", "locale", "ducking"
    };
    /**
     * Keys accepted inside a ducking object, checked the same way.
     */
    private static final String[] knownDuckingKeys = {
            "gain"
    };

    @Override
    public ContainerDescription<Node> describe(
            SeekableDataInput sdi,
            ContainerType type) throws IOException, DescriptionException {
        // The tool name and version placed in the context are what initConfig later copies into
        // the result.
        LeghornValidationContext ctx = new LeghornValidationContextImpl(sdi.getFileName(), UniformTypeIdentifier.COM_APPLE_ITUNES_AUDIO_CONFIGURATION, getToolName(), getToolVersion());
        return describe(ctx, sdi, type);
    }

    public ContainerDescription<Node> describe(
            LeghornValidationContext ctx,
            SeekableDataInput sdi,
            ContainerType type) throws IOException, DescriptionException {

        AudioConfiguration config  = initConfig(ctx);

        // Any failure here ends parsing with one corrupt-file alert, including an element that is
        // not an object or a value of the wrong type, not only bad syntax. Components added before
        // the failure stay in the result, and an empty file reads as an empty string, which is not
        // a JSON array.
        try {
            JSONArray array = new JSONArray(readJson(sdi));
            parse(array, config, ctx);
        } catch (Exception ex) {
            ctx.addCheckAlert(MediaValidationCode.FILE_APPEARS_CORRUPT, new SimpleDictionary().add("error", "invalid JSON syntax"));
        }

        if (ctx.hasValidations(ValidationLevel.DEBUG)) {
            AudioConfigurationJsonNotificationListPopulator notificationListPopulator =
                    new AudioConfigurationJsonNotificationListPopulator(ctx.getValidations(ValidationLevel.DEBUG),
                            config.getNotifications(),
                            ctx.getMediaName());
            notificationListPopulator.populate();
        }
        return setupContainerDescription(config);
    }

    private void parse(JSONArray array, AudioConfiguration config, LeghornValidationContext ctx) {
        // Each element becomes one component, in array order; {"role":"main","volume":1} gives one
        // unknown-key alert for volume and a component with only its role set.
        for (int i = 0; i < array.length(); i++) {
            JSONObject jsonObj = array.getJSONObject(i);
            for (String key : jsonObj.keySet()) {
                if (Arrays.stream(knownKeys).noneMatch(s -> s.equals(key))) {
                    ctx.addCheckAlert(MediaValidationCode.FILE_APPEARS_CORRUPT, new SimpleDictionary().add("unknown key", key));
                }
            }

            // Absent keys leave the matching fields unset, so an empty object still adds an empty
            // component.
            ApacComponent component = new ApacComponent();
            if (jsonObj.has("role")) {
                component.setRole(jsonObj.getString("role"));
            }

            if (jsonObj.has("locale")) {
                component.setLocale(jsonObj.getString(("locale")));
            }

            if (jsonObj.has("ducking")) {
                // A ducking value that is not an object throws here, which describe records as a
                // corrupt-file alert.
                JSONObject duckingObj = jsonObj.getJSONObject("ducking");
                for (String key : duckingObj.keySet()) {
                    if (Arrays.stream(knownDuckingKeys).noneMatch(s -> s.equals(key))) {
                        ctx.addCheckAlert(MediaValidationCode.FILE_APPEARS_CORRUPT, new SimpleDictionary().add("unknown key", key));
                    }
                }

                Ducking ducking = new Ducking();
                if (duckingObj.has("gain")) {
                    ducking.setGain(duckingObj.getDouble("gain"));
                }
                component.setDucking(ducking);
            }
            config.getComponent().add(component);
        }
    }

    private AudioConfiguration initConfig(LeghornValidationContext ctx) {
        AudioConfiguration config = new AudioConfiguration();
        DescriberInformation describerInformation = new DescriberInformation();
        describerInformation.setName(ctx.getDescriptionToolName());
        describerInformation.setVersion(ctx.getDescriptionToolVersion());
        config.setDescriber(describerInformation);
        config.setNotifications(new NotificationList());
        return config;
    }

    private ContainerDescription<Node> setupContainerDescription(AudioConfiguration config) {
        // JAXB marshals the describer, components and notifications into a DOM node.
        Node descriptionXml = JaxbMarshallingUtility.toNode(config);

        SimpleContainerDescription description = new SimpleContainerDescription();
        description.setDescriptionDocument(descriptionXml);
        return description;
    }

    private String readJson(SeekableDataInput sdi) throws IOException {
        String line;
        // Lines are joined with no separator, so line breaks are dropped before parsing.
        String jsonString = "";
        while ((line = sdi.readLine()) != null) {
            jsonString  += line;
        }
        return jsonString;
    }

    @Override
    public String getToolName() {
        return "FoghornLeghorn Audio Configuration JSON Parser";
    }
}
