/*
 * Reads a JSON document whose root object may hold a rectangularMaskMetadata object and turns it
 * into a PfrmMetadataDescription, which is marshalled to a DOM node and wrapped as a single-stream
 * container description. describe can first check the whole input against a JSON schema named by a
 * system property. It then streams tokens with Jackson: parsePfrm handles version, sampleRate,
 * sourceFilenames and messages, and parseConfig skips every other root field. All messages are
 * folded into one placeholder message that keeps merged frame intervals, a total frame count and
 * the min and max of each message's first mask; checkIntervals then flags gaps, overlaps and
 * ordering. The helpers append problems to the instance's validationResultList and read mediaName,
 * and describe sets mediaName, so describe must run before them; the collected results become
 * notifications in the output.
 */
package com.apple.jingle.leghorn.fileformat.impl.types;

import com.apple.its.jingle.leghorn.jaxb.JaxbMarshallingUtility;
import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.LeghornValidationContextImpl;
import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.fileformat.impl.SingleStreamContainerDescription;
import com.apple.jingle.leghorn.jaxb.json.DescriberInformation;
import com.apple.jingle.leghorn.jaxb.json.NotificationList;
import com.apple.jingle.leghorn.jaxb.json.PfrmMetadataDescription;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.json.PfrmJsonNotificationListPopulator;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.media.validator.ValidationLevel;
import com.apple.jingle.leghorn.media.validator.ValidationResult;
import com.apple.jingle.media.foundation.io.FileSeekableDataInput;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Strings;
import com.networknt.schema.JsonSchema;
import com.networknt.schema.JsonSchemaFactory;
import com.networknt.schema.SpecVersion;
import com.networknt.schema.ValidationMessage;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Node;

/**
 * Describes a mask timed-metadata JSON document as an XML DOM description, recording type, range,
 * required-field and consistency problems as validation results while it parses.
 */
public class  PfrmJSONDescriber extends JsonDescriber {

    /**
     * Root field name whose object is parsed by parsePfrm; isCheckHelper matches it ignoring case.
     */
    private static String PFRM_NAME = "rectangularMaskMetadata";
    private static String PFRM_MASKS_MAPS = "masks";
    /**
     * Required-field lists checked when the matching object closes: the metadata object, its
     * sampleRate object and each message object. The message list also acts as the only allowed
     * set of names in validateNoAdditionalFields.
     */
    private static List<String> PFRMTIMEDMETADATA_REQUIRED_FIElDS = Arrays.asList("version", "sampleRate", "messages");
    private static List<String> PFRMTIMEDMETADATA_SAMPLERATE_REQUIRED_FIElDS = Arrays.asList("numerator", "denominator");
    private static List<String> PFRMTIMEDMETADATA_MESSAGE_REQUIRED_FIElDS = Arrays.asList("start", "duration", "masks");
    /**
     * Every mask object must carry all six of these fields, or a missing-property error is
     * recorded.
     */
    private static List<String> PFRMMASKS_REQUIRED_FIElDS = Arrays.asList("refWidth", "refHeight", "left", "width", "top", "height");
    /**
     * Only the names of the inset fields are reported; validateConsistentMasks checks just
     * topLeftInset for presence.
     */
    private static List<String> PFRMMASKS_OPTIONAL_FIElDS = Arrays.asList("topLeftInset", "bottomLeftInset", "topRightInset", "bottomRightInset");
    private static List<List<String>> PFRMCONTOURMAP_ONE_OF_FIElDS = Arrays.asList(PFRMMASKS_REQUIRED_FIElDS, PFRMMASKS_OPTIONAL_FIElDS);
    /**
     * Results collect here across all helpers of a describe call. describe does not reset the
     * list, so one instance carries results forward into later calls.
     */
    private Collection<ValidationResult> validationResultList = new ArrayList<ValidationResult>();
    /**
     * Media name copied from the validation context by describe and attached to every validation
     * result.
     */
    private String mediaName;

    /**
     * This name is written into the describer information and into the validation context that the
     * single-argument describe builds.
     */
    @Override
    public String getToolName() {
        return "FoghornLeghorn PFRM Metadata Describer";
    }
    @Override
    public ContainerDescription<Node> describe(SeekableDataInput sdi, ContainerType type) throws IOException, DescriptionException {
        LeghornValidationContext ctx = new LeghornValidationContextImpl(sdi.getFileName(), UniformTypeIdentifier.COM_APPLE_ITUNES_PFRM_JSON, getToolName(), getToolVersion());
        return describe(ctx, sdi, type);
    }
    /**
     * Returns null when the root token is not an object. Otherwise it returns a description even
     * if parsing fails partway, because parse exceptions are printed and the data read so far is
     * kept.
     */
    public ContainerDescription<Node> describe(LeghornValidationContext ctx, SeekableDataInput sdi, ContainerType type) throws IOException, DescriptionException {

        PfrmMetadataDescription pfrmMetadataDescription = new  PfrmMetadataDescription();
        DescriberInformation describerInformation = new DescriberInformation();
        describerInformation.setVersion(getToolVersion());
        describerInformation.setName(getToolName());
        pfrmMetadataDescription.setDescriber(describerInformation);

        // Must be set before any helper runs, since they all read mediaName for their results.
        this.mediaName = ctx.getMediaName();

        // If the VALIDATE_PARALLAX_METADATA_AGAINST_JSON_SCHEMA_PATH system property is defined
        // we validate the metadata against the JSON schema provided by the property
        String schemaPath = System.getProperty("VALIDATE_PARALLAX_METADATA_AGAINST_JSON_SCHEMA_PATH");
        if (schemaPath != null) {
            // Schema results land in the same list as the parse results, so they appear among the
            // notifications built below.
            this.validateAgainstSchema(schemaPath, ctx, sdi, validationResultList);
        }

        JsonFactory factory = new JsonFactory();
        InputStream inputStream = null;
        // A file-backed input is reopened by path. Any other input is read fully into memory,
        // which requires its length to fit in an int.
        if(sdi instanceof FileSeekableDataInput){
            FileSeekableDataInput fsdi = (FileSeekableDataInput)sdi;
            inputStream = new FileInputStream(fsdi.getFilePath());
        }
        else{
            byte[] data = new byte[(int) sdi.length()];
            sdi.readFully(data);
            inputStream = new ByteArrayInputStream(data);
            // Puts the input back at offset 0 after the full read so that later readers of the
            // same input start at the beginning.
            sdi.seek(0);
        }
        JsonParser parser = factory.createParser(inputStream);

        JsonToken tk;
        try {

            tk = parser.nextToken();
            // The empty name matches only a token without a current field name, which is the case
            // for the root object.
            if (!isStartObject(parser, tk, "")) {
                return null;
            }

            while ( (tk=parser.nextToken()) != null && !isEndObject(parser, tk, "")) {
                // A null name is replaced by a placeholder string, which parseConfig then uses as
                // the object name to match.
                String curName = (parser.currentName() == null ? "[Null str]" : parser.currentName());
                // Only the rectangularMaskMetadata field is interpreted; any other root field goes
                // to parseConfig, which just steps over its value.
                if (isFieldName(parser, tk, PFRM_NAME)) {
                    parsePfrm(parser, pfrmMetadataDescription);
                } else {
                    parseConfig(parser, curName, pfrmMetadataDescription);
                }
            }
            parser.close();
        } catch (Exception ex) {
            // Catches any exception, including runtime ones, so a malformed document still
            // produces a partial description instead of failing the call.
            ex.printStackTrace();
            System.err.println("Failed to parse pfrm metadata, will continue without it");
        }

        // Records the byte offset the parser reached, not the input length. If parsing stopped
        // early, the recorded size is smaller than the file.
        pfrmMetadataDescription.setFileSize((int)(parser.currentLocation().getByteOffset()));
        PfrmMetadataDescription.PfrmTimedMetadata sourcePfrmTimedMetadata = pfrmMetadataDescription.getPfrmTimedMetadata();

        // Process validation result list and add notification list
        if(validationResultList.size() > 0){
            NotificationList notificationList = new NotificationList();
            pfrmMetadataDescription.setNotifications(notificationList);
        }

        // Add notifications to JSON description
        new PfrmJsonNotificationListPopulator(
                validationResultList,
                pfrmMetadataDescription.getNotifications(),
                this.mediaName
        ).populate();

        // The description object is marshalled into a DOM node, which is wrapped as the single
        // stream of the returned container description.
        Node pfrmMetadataDescriptionNode = JaxbMarshallingUtility.toNode(pfrmMetadataDescription);
        return new SingleStreamContainerDescription(pfrmMetadataDescriptionNode, "Stereoscopic Disparity", null, type);
    }

    /**
     * Attaches an empty timed-metadata object before checking the value type, so even a non-object
     * value leaves timedMetadata set, only empty.
     */
    private void parsePfrm(JsonParser parser, PfrmMetadataDescription docDesc) throws IOException
    {
        PfrmMetadataDescription.PfrmTimedMetadata timedMetadata = new PfrmMetadataDescription.PfrmTimedMetadata();
        docDesc.setPfrmTimedMetadata(timedMetadata);
        JsonToken token = parser.nextToken();
        if(!isStartObject(parser, token, PFRM_NAME))
            return;
        List<String> fields = new ArrayList<String>();

        // Ends at the matching close of rectangularMaskMetadata, where required fields are
        // checked, or when the parser closes. Values of unknown fields are walked token by token
        // without effect, although their names still count for the required check.
        while (!parser.isClosed()) {

            token = parser.nextToken();
            if(isEndObject(parser, token, PFRM_NAME)) {
                validateRequiredFields(mediaName, PFRM_NAME, fields, PFRMTIMEDMETADATA_REQUIRED_FIElDS, validationResultList);
                break;
            }

            // Each field name is recorded before dispatch, so the required-field check sees every
            // key that appeared, including unknown ones.
            if (JsonToken.FIELD_NAME.equals(token)) {
                fields.add(parser.currentName());
            }

            if (isFieldName(parser, token, "version")) {
                String version = ReadNextAsString(parser, mediaName, "pfrmTimedMetadata.version", validationResultList);
                timedMetadata.setVersion(version);
            } else if (isFieldName(parser, token, "sampleRate")) {
                // Either entry can be null when that key was absent; only the parts present are
                // set on the rate.
                List<Integer> numeratorDenominator = parseSampleRate(parser, mediaName, "pfrmTimedMetadata.sampleRate", validationResultList);
                if(numeratorDenominator != null) {
                    PfrmMetadataDescription.PfrmTimedMetadata.SampleRate rate = new PfrmMetadataDescription.PfrmTimedMetadata.SampleRate();
                    if(numeratorDenominator.get(0)!=null) {
                        rate.setNumerator(numeratorDenominator.get(0));
                    }
                    if(numeratorDenominator.get(1) != null) {
                        rate.setDenominator(numeratorDenominator.get(1));
                    }
                    timedMetadata.setSampleRate(rate);
                }
            } else if (isFieldName(parser, token, "sourceFilenames")) {
                // A null result means the value was not an array, and then no sourceFilenames
                // element is set.
                List<String> entries = parseSourceFilenamesArray(parser);
                if(entries != null) {
                    PfrmMetadataDescription.PfrmTimedMetadata.SourceFilenames sourceFilenames =
                            new PfrmMetadataDescription.PfrmTimedMetadata.SourceFilenames();
                    sourceFilenames.getEntry().addAll(entries);
                    timedMetadata.setSourceFilenames(sourceFilenames);
                }
            } else if (isFieldName(parser, token, "messages")) {
                PfrmMetadataDescription.PfrmTimedMetadata.Messages messages = new PfrmMetadataDescription.PfrmTimedMetadata.Messages();

                // Create one place holding message
                // Every parsed message is merged into it: its interval is added
                // and its mask updates the min and max masks
                PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message message = new PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message();
                // -1 marks that no message has been merged yet; addMessageAndCombineMasks checks
                // for it to seed the first interval.
                message.setInitialBegin(-1);
                PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message.Masks.Mask mask = new PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message.Masks.Mask();
                PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message.Masks masks = new PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message.Masks();
                PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message.Masks.Min minMask= new PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message.Masks.Min();
                // Min fields start at Integer.MAX_VALUE so the first mask that is merged replaces
                // every one of them.
                minMask.setWidth(Integer.MAX_VALUE);
                minMask.setHeight(Integer.MAX_VALUE);
                minMask.setTop(Integer.MAX_VALUE);
                minMask.setLeft(Integer.MAX_VALUE);
                minMask.setRefWidth(Integer.MAX_VALUE);
                minMask.setRefHeight(Integer.MAX_VALUE);
                PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message.Masks.Max maxMask= new PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message.Masks.Max();
                // Max fields start at 0, so any non-negative value from the first mask replaces
                // them.
                maxMask.setWidth(0);
                maxMask.setHeight(0);
                maxMask.setTop(0);
                maxMask.setLeft(0);
                maxMask.setRefWidth(0);
                maxMask.setRefHeight(0);
                masks.setMin(minMask);
                masks.setMax(maxMask);
                // This blank mask is only a placeholder; addMessageAndCombineMasks clears the
                // placeholder's mask list on the first merge, so it survives only when no message
                // is merged.
                masks.getMask().add(mask);
                message.setMasks(masks);
                PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message.Intervals intervals = new PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message.Intervals();
                PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message.Intervals.Interval interval = new PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message.Intervals.Interval();
                // The seed interval guarantees that the list has an element for
                // addMessageAndCombineMasks and checkIntervals to read.
                intervals.getInterval().add(interval);
                message.setIntervals(intervals);
                messages.getMessage().add(message);

                // Every parsed message is merged into the placeholder rather than stored
                // separately, so messages ends up holding one element.
                parseMessageArray(parser, messages, PFRM_NAME + ".message");
                // Runs after all messages are merged, so the gap, overlap and ordering flags
                // describe the full set of intervals.
                checkIntervals(message.getIntervals());

                timedMetadata.setMessages(messages);
            }
        }

    }

    /**
     * Reads an array of message objects, validating each one when it closes: required start,
     * duration and masks, and no other keys. It then checks inset consistency and merges the
     * message into the placeholder. An element that is not an object stops the whole array,
     * leaving earlier merges in place.
     */
    private void parseMessageArray(JsonParser parser, PfrmMetadataDescription.PfrmTimedMetadata.Messages messages, String propertyName) {
        JsonToken tk;
        try {
            tk = parser.nextToken();
            if (!isStartArray(parser, tk, "messages")) {
                return;
            }
            int messageIdx = 0;
            while ((tk = parser.nextToken()) != null && !isEndArray(parser, tk, "messages")) {
                if (!isStartObject(parser, tk, "")) {
                    return;
                }
                PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message message = new PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message();
                int begin = -1;
                int duration = -1;

                List<String> fields = new ArrayList<String>();

                while ((tk = parser.nextToken()) != null) {
                    if (isEndObject(parser, tk, "")) {
                        // Required fields are checked before additional fields, because
                        // validateNoAdditionalFields removes the required names from this list.
                        validateRequiredFields(mediaName, propertyName + "[" + String.valueOf(messageIdx) + "]", fields, PFRMTIMEDMETADATA_MESSAGE_REQUIRED_FIElDS, validationResultList);
                        validateNoAdditionalFields(mediaName, propertyName + "[" + String.valueOf(messageIdx) + "]", fields, PFRMTIMEDMETADATA_MESSAGE_REQUIRED_FIElDS, validationResultList);
                        // The index advances only when an object closes, so it matches the
                        // element's position in the array paths used in results.
                        messageIdx++;
                        break;
                    }

                    if (JsonToken.FIELD_NAME.equals(tk)) {
                        fields.add(parser.currentName());
                    }

                    if (isFieldName(parser, tk, "start")) {
                        String fieldPropertyName = propertyName + "[" + String.valueOf(messageIdx) + "]" + ".start";
                        // The lower bound 0 flags negative values, but the value is still stored;
                        // a non-integer token is reported and stored as 0.
                        begin = ReadNextAsInt(parser, mediaName, fieldPropertyName, validationResultList, 0, null);
                        message.setInitialBegin(begin);
                    } else if (isFieldName(parser, tk, "duration")) {
                        String fieldPropertyName = propertyName + "[" + String.valueOf(messageIdx) + "]" + ".duration";
                        duration = ReadNextAsInt(parser, mediaName, fieldPropertyName, validationResultList, 0, null);
                        // For a parsed message lastEnd holds the duration, not an end frame;
                        // addMessageAndCombineMasks adds it to the start to get the end.
                        message.setLastEnd(duration);
                    } else if (isFieldName(parser, tk, PFRM_MASKS_MAPS)) {
                        PfrmJSONDescriber.parsePfrmMapsArray(parser, message, mediaName, "pfrmTimedMetadata.messages[" + String.valueOf(messageIdx) + "]" + ".masks", validationResultList);
                    }
                }

                // Runs before the merge, because addMessageAndCombineMasks clears this message's
                // mask list.
                validateConsistentMasks(mediaName, propertyName + "[" + String.valueOf(messageIdx) + "]", message.getMasks(), PFRMMASKS_OPTIONAL_FIElDS, validationResultList);

                addMessageAndCombineMasks(messages, message);
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            System.err.println("Failed to parse message array, will continue without it");
        }
    }

    /**
     * Replaces the message's masks with a fresh list built from the array, assigned only after the
     * array is fully read. A non-array value or a non-object element returns before assignment,
     * leaving the previous masks in place. Only required fields are checked per mask; extra keys
     * are not reported.
     */
    public static void parsePfrmMapsArray(JsonParser parser, PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message message, String mediaName, String propertyName, Collection<ValidationResult> validationResultList) {
        JsonToken tk;
        try {
            tk = parser.nextToken();
            if (!isStartArray(parser, tk, PFRM_MASKS_MAPS)) {
                return;
            }
            PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message.Masks masks = new PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message.Masks();
            int pfrmContourMapIdx = 0;
            while ((tk = parser.nextToken()) != null && !isEndArray(parser, tk, PFRM_MASKS_MAPS)) {
                if (!isStartObject(parser, tk, "")) {
                    return;
                }

                PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message.Masks.Mask mask = new PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message.Masks.Mask();

                int refWidth = -1;
                int refHeight = -1;
                int left = -1;
                int width = -1;
                int top = -1;
                int height = -1;
                int topLeftInset = -1;
                int bottomLeftInset = -1;
                int topRightInset = -1;
                int bottomRightInset = -1;

                List<String> fields = new ArrayList<String>();

                while ((tk = parser.nextToken()) != null) {
                    if (isEndObject(parser, tk, "")) {
                        // Only the six required fields are checked here; the inset fields are
                        // optional and are checked for consistency per message instead.
                        validateRequiredFields(mediaName, propertyName + "[" + String.valueOf(pfrmContourMapIdx) + "]", fields, PFRMMASKS_REQUIRED_FIElDS, validationResultList);
                        pfrmContourMapIdx++;
                        break;
                    }

                    if (JsonToken.FIELD_NAME.equals(tk)) {
                        fields.add(parser.currentName());
                    }

                    if (isFieldName(parser, tk, "refWidth")) {
                        String fieldPropertyName = propertyName + "[" + String.valueOf(pfrmContourMapIdx) + "]" + ".refWidth";
                        refWidth = ReadNextAsInt(parser, mediaName, fieldPropertyName, validationResultList, 0, null);
                        mask.setRefWidth(refWidth);
                    } else if (isFieldName(parser, tk, "refHeight")) {
                        String fieldPropertyName = propertyName + "[" + String.valueOf(pfrmContourMapIdx) + "]" + ".refHeight";
                        refHeight = ReadNextAsInt(parser, mediaName, fieldPropertyName, validationResultList, 0, null);
                        mask.setRefHeight(refHeight);
                    } else if (isFieldName(parser, tk, "left")) {
                        String fieldPropertyName = propertyName + "[" + String.valueOf(pfrmContourMapIdx) + "]" + ".left";
                        left = ReadNextAsInt(parser, mediaName, fieldPropertyName, validationResultList, 0, null);
                        mask.setLeft(left);
                    } else if (isFieldName(parser, tk, "width")) {
                        String fieldPropertyName = propertyName + "[" + String.valueOf(pfrmContourMapIdx) + "]" + ".width";
                        width = ReadNextAsInt(parser, mediaName, fieldPropertyName, validationResultList, 0, null);
                        mask.setWidth(width);
                    } else if (isFieldName(parser, tk, "top")) {
                        String fieldPropertyName = propertyName + "[" + String.valueOf(pfrmContourMapIdx) + "]" + ".top";
                        top = ReadNextAsInt(parser, mediaName, fieldPropertyName, validationResultList, 0, null);
                        mask.setTop(top);
                    } else if (isFieldName(parser, tk, "height")) {
                        String fieldPropertyName = propertyName + "[" + String.valueOf(pfrmContourMapIdx) + "]" + ".height";
                        height = ReadNextAsInt(parser, mediaName, fieldPropertyName, validationResultList, 0, null);
                        mask.setHeight(height);
                    } else if (isFieldName(parser, tk, "topLeftInset")) {
                        String fieldPropertyName = propertyName + "[" + String.valueOf(pfrmContourMapIdx) + "]" + ".topLeftInset";
                        topLeftInset = ReadNextAsInt(parser, mediaName, fieldPropertyName, validationResultList, 0, null);
                        mask.setTopLeftInset(topLeftInset);
                    } else if (isFieldName(parser, tk, "bottomLeftInset")) {
                        String fieldPropertyName = propertyName + "[" + String.valueOf(pfrmContourMapIdx) + "]" + ".bottomLeftInset";
                        bottomLeftInset = ReadNextAsInt(parser, mediaName, fieldPropertyName, validationResultList, 0, null);
                        mask.setBottomLeftInset(bottomLeftInset);
                    } else if (isFieldName(parser, tk, "topRightInset")) {
                        String fieldPropertyName = propertyName + "[" + String.valueOf(pfrmContourMapIdx) + "]" + ".topRightInset";
                        topRightInset = ReadNextAsInt(parser, mediaName, fieldPropertyName, validationResultList, 0, null);
                        mask.setTopRightInset(topRightInset);
                    } else if (isFieldName(parser, tk, "bottomRightInset")) {
                        String fieldPropertyName = propertyName + "[" + String.valueOf(pfrmContourMapIdx) + "]" + ".bottomRightInset";
                        bottomRightInset = ReadNextAsInt(parser, mediaName, fieldPropertyName, validationResultList, 0, null);
                        mask.setBottomRightInset(bottomRightInset);
                    }
                }
                // The mask is added even when fields were missing or invalid, with whatever values
                // were set.
                masks.getMask().add(mask);
            }
            message.setMasks(masks);
        } catch (Exception ex) {
            ex.printStackTrace();
            System.err.println("Failed to parse " + PFRM_MASKS_MAPS + ", will continue without it");
        }
    }

    /**
     * Folds one message into the placeholder at index 0. A message that continues the last
     * interval extends it, and any other message opens a new interval. For example, start 0
     * duration 24 seeds [0,24]; start 24 duration 12 extends it to [0,36]; start 48 duration 10
     * adds [48,58]; the total frame count becomes 46.
     */
    private void addMessageAndCombineMasks(PfrmMetadataDescription.PfrmTimedMetadata.Messages messages, PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message message) {
        PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message preMessage = messages.getMessage().get(0);
        // The last interval is the one that a contiguous message extends.
        PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message.Intervals.Interval preInterval = preMessage.getIntervals().getInterval().get(preMessage.getIntervals().getInterval().size() - 1);

        PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message.Masks.Min minMask = preMessage.getMasks().getMin();
        PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message.Masks.Max maxMask = preMessage.getMasks().getMax();
        // Only the first mask of each message contributes to min and max; a message without masks
        // changes neither.
        PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message.Masks.Mask mask = message.getMasks().getMask().isEmpty() ? null : message.getMasks().getMask().get(0);

        // First merge: the placeholder takes over this message's interval and end frame.
        if(preMessage.getInitialBegin() == -1) {
            preInterval.setBegin(message.getInitialBegin());
            preInterval.setEnd(message.getInitialBegin() + message.getLastEnd());
            preMessage.setInitialBegin(message.getInitialBegin());
            preMessage.setLastEnd(message.getInitialBegin() + message.getLastEnd());

        } else if(preMessage.getLastEnd() != message.getInitialBegin()){
            PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message.Intervals.Interval interval = new PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message.Intervals.Interval();
            interval.setBegin(message.getInitialBegin());
            interval.setEnd(message.getInitialBegin() + message.getLastEnd());
            preMessage.getIntervals().getInterval().add(interval);
            preMessage.setLastEnd(message.getInitialBegin() + message.getLastEnd());

        } else if (preMessage.getLastEnd() == message.getInitialBegin()){
            preInterval.setEnd(message.getInitialBegin() + message.getLastEnd());
            preMessage.setLastEnd(message.getInitialBegin() + message.getLastEnd());

        }

        //update total frame count
        preMessage.setTotalFrameCount(preMessage.getTotalFrameCount() + message.getLastEnd());

        //update min and max
        if(mask != null) {
        // Each field is compared on its own, so min and max can combine values from different
        // masks; for example, widths 100 and 80 with heights 50 and 60 give a min of 80 by 50.
        if(mask.getWidth() < minMask.getWidth()) minMask.setWidth(mask.getWidth());
        if(mask.getHeight() < minMask.getHeight()) minMask.setHeight(mask.getHeight());
        if(mask.getTop() < minMask.getTop()) minMask.setTop(mask.getTop());
        if(mask.getLeft() < minMask.getLeft()) minMask.setLeft(mask.getLeft());
        if(mask.getRefWidth() < minMask.getRefWidth()) minMask.setRefWidth(mask.getRefWidth());
        if(mask.getRefHeight() < minMask.getRefHeight()) minMask.setRefHeight(mask.getRefHeight());
        if(mask.getWidth() > maxMask.getWidth()) maxMask.setWidth(mask.getWidth());
        if(mask.getHeight() > maxMask.getHeight()) maxMask.setHeight(mask.getHeight());
        if(mask.getTop() > maxMask.getTop()) maxMask.setTop(mask.getTop());
        if(mask.getLeft() > maxMask.getLeft()) maxMask.setLeft(mask.getLeft());
        if(mask.getRefWidth() > maxMask.getRefWidth()) maxMask.setRefWidth(mask.getRefWidth());
        if(mask.getRefHeight() > maxMask.getRefHeight()) maxMask.setRefHeight(mask.getRefHeight());
        }

        // Both lists are cleared so the output carries only the min and max summaries, not
        // per-message masks.
        message.getMasks().getMask().clear();
        preMessage.getMasks().getMask().clear();
    }
    /**
     * First joins neighbours where one begins exactly at the previous end, then sorts by begin and
     * end and sets three flags. For example, [0,10],[10,20],[30,40] becomes [0,20],[30,40]; gap is
     * true (30 is past 20), overlap is false and strictIncrease is true. The seed interval from
     * parsePfrm means the list is never empty here.
     */
    private void checkIntervals(PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message.Intervals intervals) {
        List<PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message.Intervals.Interval> intervalList = intervals.getInterval();
        List<PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message.Intervals.Interval> intervalListCopy = new ArrayList<PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message.Intervals.Interval>(intervalList);
        intervalList.clear();
        intervalList.add(intervalListCopy.get(0));
        for(int i = 1; i < intervalListCopy.size(); i++) {
            // Compares with the neighbour in the original order, and when they touch it extends
            // the last interval kept in the result.
            if(intervalListCopy.get(i).getBegin() == intervalListCopy.get(i - 1).getEnd()) {
                PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message.Intervals.Interval lastInterval = intervalList.get(intervalList.size() - 1);
                lastInterval.setEnd(intervalListCopy.get(i).getEnd());
            } else {
                intervalList.add(intervalListCopy.get(i));
            }
        }

        // The flags are computed on a sorted copy, so the stored interval list keeps its merged
        // order.
        intervalListCopy = new ArrayList<PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message.Intervals.Interval>(intervalList);
        intervalListCopy.sort((p1, p2) -> {
            int intervalBeginComparison = Integer.compare(p1.getBegin(), p2.getBegin());

            // If begins are equal, compare based on end
            if (intervalBeginComparison != 0) {
                return intervalBeginComparison;
            } else {
                return Integer.compare(p1.getEnd(), p2.getEnd());
            }
        });

        // The first interval starting after frame 0 already counts as a gap.
        boolean gap = intervalListCopy.get(0).getBegin() == 0 ? false : true;
        boolean overlap = false;
        // strictIncrease starts true only when the first interval is non-empty, meaning its begin
        // is before its end.
        boolean strictIncrease = intervalListCopy.get(0).getBegin() < intervalListCopy.get(0).getEnd() ? true : false;
        for(int i = 1; i < intervalListCopy.size(); i++) {
            // A begin before the previous end is an overlap, for example [0,20] followed by
            // [10,30].
            if(intervalListCopy.get(i).getBegin() < intervalListCopy.get(i - 1).getEnd()) {
                overlap = true;
                strictIncrease = false;
            }
            if(intervalListCopy.get(i).getBegin() > intervalListCopy.get(i - 1).getEnd()) {
                gap = true;
            }
            if(intervalListCopy.get(i).getBegin() > intervalListCopy.get(i).getEnd()) {
                strictIncrease = false;
            }
            // Each interval must begin and end after every earlier one's begin and end, beginning
            // no earlier than its end. Equal begins or touching-but-reversed pairs clear
            // strictIncrease.
            for(int j = 0; j < i; j++) {
                if (intervalListCopy.get(i).getBegin() > intervalListCopy.get(j).getBegin() &&
                        intervalListCopy.get(i).getBegin() >= intervalListCopy.get(j).getEnd() &&
                        intervalListCopy.get(i).getEnd() > intervalListCopy.get(j).getBegin() &&
                        intervalListCopy.get(i).getEnd() > intervalListCopy.get(j).getEnd()) {

                } else {
                    strictIncrease = false;
                }
            }
        }

        intervals.setGap(gap);
        intervals.setOverlap(overlap);
        intervals.setStrictIncrease(strictIncrease);
    }

    /**
     * Returns a two-element list holding numerator and denominator, where either may be null when
     * missing. For example, a value with numerator 24000 and denominator 1001 gives [24000, 1001].
     * It returns null when the value is not an object or an I/O error occurs.
     */
    public static List<Integer> parseSampleRate(JsonParser parser, String mediaName, String propertyName, Collection<ValidationResult> validationResultList) {
        Integer numerator = null;
        Integer denominator = null;

        JsonToken tk;
        List<String> fields = new ArrayList<String>();
        try {
            tk = parser.nextToken();
            if (!isStartObject(parser, tk, "sampleRate")) {
                return null;
            }

            while ( (tk=parser.nextToken()) != null) {
                if(isEndObject(parser, tk, "sampleRate")) {
                    // The required check runs only when the object closes normally; a stream that
                    // ends first records nothing.
                    validateRequiredFields(mediaName, propertyName, fields, PFRMTIMEDMETADATA_SAMPLERATE_REQUIRED_FIElDS, validationResultList);
                    break;
                }

                if(isFieldName(parser, tk, "numerator")) {
                    numerator = ReadNextAsInt(parser, mediaName, propertyName + ".numerator", validationResultList, 0, null);
                    // The name is recorded after the read, so a type error still counts the field
                    // as present.
                    fields.add("numerator");
                }

                if(isFieldName(parser, tk, "denominator")) {
                    denominator = ReadNextAsInt(parser, mediaName, propertyName + ".denominator", validationResultList, 0, null);
                    fields.add("denominator");
                }
            }

        } catch (IOException ex) {
            ex.printStackTrace();
            System.err.println("Failed to parse SampleRate, will continue without it");
            return null;
        }

        return Arrays.asList(numerator, denominator);
    }

    /**
     * Steps over one root field's value without keeping anything. A non-object value is skipped
     * with skipChildren, which passes over an array and does nothing for a scalar.
     */
    private void parseConfig(JsonParser parser, String configName, PfrmMetadataDescription docDesc)
        throws IOException
    {
        JsonToken token = parser.nextToken();
        if(!isStartObject(parser, token, configName)) {
            parser.skipChildren();
            return;
        }

        int size = 0;
        size += parser.getText().getBytes("UTF-8").length;

        // Consumes tokens until the object with this name closes; nested objects with other names
        // do not end the loop.
        while (!parser.isClosed()) {
            token = parser.nextToken();
            final String text = parser.getText();
            size += text.getBytes("UTF-8").length;

            if(isEndObject(parser, token, configName)) {
                break;
            }
        }

    }

    /**
     * Collects array entries as strings, turning null entries into empty strings. It returns null
     * for a non-array value and the entries read so far when an exception interrupts.
     */
    private static List<String> parseSourceFilenamesArray(JsonParser parser) {
        List<String> entries = new ArrayList<String>();
        JsonToken tk;
        try {
            tk = parser.nextToken();
            if (!isStartArray(parser, tk, "sourceFilenames")) {
                return null;
            }
            while ((tk = parser.nextToken()) != null && !isEndArray(parser, tk, "sourceFilenames")) {
                entries.add(parser.getValueAsString(""));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.err.println("Failed to parse sourceFilenames, will continue without it");
        }
        return entries;
    }

    /**
     * Records one error that lists all missing names together. For example, fields [version,
     * messages] against [version, sampleRate, messages] reports sampleRate as the missing
     * property.
     */
    private static void validateRequiredFields(String mediaName, String propertyName, List<String> fields, List<String> requiredFields, Collection<ValidationResult> validationResultList) {
        if (!fields.containsAll(requiredFields)) {
            List<String> missingFields = new ArrayList<String>(requiredFields);
            missingFields.removeAll(fields);
            SimpleDictionary errors = new SimpleDictionary();
            errors.add("object", propertyName);
            errors.add("property", String.join(", ", missingFields));
            errors.add("requiredProperties", String.join(", ", requiredFields));
            ValidationResult validationResult = new ValidationResult(ValidationLevel.ERROR,
                    MediaValidationCode.STEREO_PARALLAX_METADATA_REQUIRED_PRROPERTY_MISSING,
                    mediaName,
                    errors);
            validationResultList.add(validationResult);
        }
    }

    /**
     * Removes the allowed names from the caller's list and reports whatever is left. For example,
     * [start, duration, masks, note] reports note. Because the list is changed in place, run the
     * required-field check first.
     */
    private static void validateNoAdditionalFields(String mediaName, String propertyName, List<String> fields, List<String> requiredFields, Collection<ValidationResult> validationResultList) {
        fields.removeAll(requiredFields);
        if(fields.size() > 0) {
            SimpleDictionary errors = new SimpleDictionary();
            errors.add("object", propertyName);
            errors.add("property", String.join(", ", fields));
            errors.add("supportedProperties", String.join(", ", requiredFields));

            ValidationResult validationResult = new ValidationResult(ValidationLevel.ERROR,
                    MediaValidationCode.STEREO_PARALLAX_METADATA_PRROPERTY_UNSUPPORTED,
                    mediaName,
                    errors);

            validationResultList.add(validationResult);
        }
    }

    /**
     * Parses the schema file as JSON Schema draft 7 and validates trees read from the input. It
     * records one error per failing tree, with each message path mapped to its text, and one error
     * if any I/O step fails. An info result is added only when everything passed.
     */
    private static boolean validateAgainstSchema(String schemaPath, LeghornValidationContext ctx, SeekableDataInput sdi, Collection<ValidationResult> validationResultList) throws IOException {
        boolean res = true;
        try (InputStream fis = new FileInputStream(schemaPath)) {
            JsonSchemaFactory factory = JsonSchemaFactory.getInstance(SpecVersion.VersionFlag.V7);
            JsonSchema jsonSchema = factory.getSchema(fis);

            InputStream inputStream = null;
            if (sdi instanceof FileSeekableDataInput) {
                FileSeekableDataInput fsdi = (FileSeekableDataInput) sdi;
                inputStream = new FileInputStream(fsdi.getFilePath());
            } else {
                byte[] data = new byte[(int) sdi.length()];
                sdi.readFully(data);
                inputStream = new ByteArrayInputStream(data);
                // The input is rewound after the full read so that describe can read it again from
                // the start.
                sdi.seek(0);
            }

            ObjectMapper objectMapper = new ObjectMapper();
            JsonFactory jsonFactory = objectMapper.getFactory();
            JsonParser jsonParser = jsonFactory.createParser(inputStream);

            // Each readTree call consumes a whole value, so for a root object the first pass
            // validates the entire document; a null tree ends the loop.
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                JsonNode jsonNode = objectMapper.readTree(jsonParser);
                if (jsonNode == null) {
                    break;
                }
                Set<ValidationMessage> validationMessages = jsonSchema.validate(jsonNode);
                if (validationMessages.isEmpty()) {
                } else {
                    SimpleDictionary errors = new SimpleDictionary();
                    for (ValidationMessage message : validationMessages) {
                        errors.add(message.getPath(), message.getMessage());
                    }
                    ValidationResult validationResult = new ValidationResult(
                            ValidationLevel.ERROR,
                            MediaValidationCode.ASSET_VALIDATOR_ERROR,
                            ctx.getMediaName(),
                            "Validation against `" + schemaPath + "` failed.",
                            errors
                    );
                    validationResultList.add(validationResult);
                    res = false;
                }
            }

        } catch (IOException e)   {
           e.printStackTrace();
           res = false;
           ValidationResult validationResult = new ValidationResult(ValidationLevel.ERROR,
                   MediaValidationCode.ASSET_VALIDATOR_ERROR,
                   ctx.getMediaName(),
                   "Validation against `" + schemaPath + "` failed.",
                   new SimpleDictionary());
           validationResultList.add(validationResult);
        }

        if(res) {
            ValidationResult validationResult = new ValidationResult(
                    ValidationLevel.INFO,
                    MediaValidationCode.DATA_INFO,
                    ctx.getMediaName(),
                    "Validation against `" + schemaPath + "` passed.",
                    new SimpleDictionary()
            );
            validationResultList.add(validationResult);
        }
        return res;
    }

    /**
     * Only topLeftInset is examined. Once a mask has it, any later mask without it records a
     * single error, because of the break. Masks without it that come before the first mask that
     * has it are not flagged, so [with, without] errors but [without, with] does not.
     */
    private static void validateConsistentMasks(String mediaName, String propertyName, PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message.Masks masks, List<String> requiredFields, Collection<ValidationResult> validationResultList) {
        boolean optionFound = false;

        for(PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message.Masks.Mask mask: masks.getMask()) {
            if (mask.getTopLeftInset() != null) {
                optionFound = true;
            }

            if (mask.getTopLeftInset() == null && optionFound) {
                SimpleDictionary errors = new SimpleDictionary();
                errors.add("object", propertyName);
                errors.add("optionalProperties", String.join(", ", requiredFields));
                ValidationResult validationResult = new ValidationResult(ValidationLevel.ERROR,
                        MediaValidationCode.PFRM_METADATA_OPTIONAL_PRROPERTY_INCONSISTENT,
                        mediaName,
                        errors);
                validationResultList.add(validationResult);
                break;
            }
        }


    }

    /**
     * Gives a display form of the current token for error details: strings in double quotes, other
     * scalars as their text, and null or structural tokens as their fixed token text such as null
     * or {.
     */
    private static String getStringValue(JsonParser parser) throws IOException {
        JsonToken tk = parser.currentToken();
        if (tk.isScalarValue() && !JsonToken.VALUE_NULL.equals(tk)) {
            if(JsonToken.VALUE_STRING.equals(tk)) {
                return '\"' + parser.getValueAsString() + '\"';
            } else {
                return parser.getValueAsString();
            }
        }
        return tk.asString();
    }

    /**
     * A token that is not an integer records a type error and yields 0, so callers cannot tell a
     * reported bad value from a real 0 by the result alone. An integer outside int range makes
     * getIntValue throw, which ends the enclosing parse in its caller's catch.
     */
    private static int ReadNextAsInt(JsonParser parser, String mediaName, String propertyName, Collection<ValidationResult> validationResultList) throws IOException {
        int value = 0;
        JsonToken tk = parser.nextToken();
        if(JsonToken.VALUE_NUMBER_INT.equals(parser.currentToken())) {
            value = parser.getIntValue();
        } else {
            SimpleDictionary errors = new SimpleDictionary();
            errors.add("property", propertyName);
            errors.add("value", getStringValue(parser));
            errors.add("type", "int");
            ValidationResult validationResult = new ValidationResult(ValidationLevel.ERROR,
                    MediaValidationCode.STEREO_PARALLAX_METADATA_TYPE_UNSUPPORTED,
                    mediaName,
                    errors);
            validationResultList.add(validationResult);
        }
        return value;
    }

    /**
     * A null bound is not checked. The callers pass min 0 and max null, so only negative integers
     * are flagged, for example -5 with min 0 and max null.
     */
    private static int ReadNextAsInt(JsonParser parser, String mediaName, String propertyName, Collection<ValidationResult> validationResultList, Integer min, Integer max) throws IOException {
        int value = ReadNextAsInt(parser, mediaName, propertyName, validationResultList);
        // The range check applies only to integer tokens, so a wrong type is reported once, as a
        // type error, and not also as out of range.
        if(JsonToken.VALUE_NUMBER_INT.equals(parser.currentToken()) && ((min != null && value < min) || (max != null && value > max))) {
            SimpleDictionary errors = new SimpleDictionary();
            errors.add("property", propertyName);
            errors.add("min", String.valueOf(min));
            errors.add("max", String.valueOf(max));
            errors.add("value", getStringValue(parser));
            ValidationResult validationResult = new ValidationResult(ValidationLevel.ERROR,
                    MediaValidationCode.STEREO_PARALLAX_METADATA_VALUE_INVALID,
                    mediaName,
                    errors);
            validationResultList.add(validationResult);
        }

        return value;
    }

    private static String ReadNextAsString(JsonParser parser, String mediaName, String propertyName, Collection<ValidationResult> validationResultList) throws IOException {
        JsonToken tk = parser.nextToken();
        // Any token other than a string, numbers included, records a type error.
        if(tk.isNumeric() || !JsonToken.VALUE_STRING.equals(tk)) {
            SimpleDictionary errors = new SimpleDictionary();
            errors.add("property", propertyName);
            errors.add("value", getStringValue(parser));
            errors.add("type", "string");
            ValidationResult validationResult = new ValidationResult(ValidationLevel.ERROR,
                    MediaValidationCode.STEREO_PARALLAX_METADATA_TYPE_UNSUPPORTED,
                    mediaName,
                    errors);
            validationResultList.add(validationResult);
        }
        // A non-string value is still returned, in its display form, so the version field receives
        // text such as 2 or "null" instead of being left empty.
        return !JsonToken.VALUE_STRING.equals(tk) ? getStringValue(parser) : parser.getValueAsString("");
    }

    /**
     * Matches when the token has the given type and the parser's current name equals objName,
     * ignoring case. For a start or end token Jackson reports the name of the field holding that
     * object or array, so passing the field name checks both kind and position. The root and array
     * elements have no name and match only the empty string; a null objName never matches.
     */
    static boolean isCheckHelper(JsonToken tokenType, JsonParser parser, JsonToken tk, String objName) {
        if (objName == null) {
            return false;
        }

        if(!tokenType.equals(tk)) {
            return false;
        }

        String curname = "";
        try {
            if((curname = parser.currentName()) != null) {
                return ((curname.compareToIgnoreCase(objName) == 0) ? true : false);
            } else {
                return Strings.isNullOrEmpty(objName);
            }
        } catch (IOException e) {
            return false;
        }
    }

    static boolean isStartObject(JsonParser parser, JsonToken tk, String objName) {
        return isCheckHelper(JsonToken.START_OBJECT, parser, tk, objName);
    }

    static boolean isEndObject(JsonParser parser, JsonToken tk, String objName) {
        return isCheckHelper(JsonToken.END_OBJECT, parser, tk, objName);
    }

    static boolean isStartArray(JsonParser parser, JsonToken tk, String objName) {
        return isCheckHelper(JsonToken.START_ARRAY, parser, tk, objName);
    }

    static boolean isEndArray(JsonParser parser, JsonToken tk, String objName) {
        return isCheckHelper(JsonToken.END_ARRAY, parser, tk, objName);
    }

    static boolean isFieldName(JsonParser parser, JsonToken tk, String objName) {
        return isCheckHelper(JsonToken.FIELD_NAME, parser, tk, objName);
    }


    /**
     * Prints one line per token of the file to standard output, for inspecting how Jackson
     * tokenizes an input.
     */
    public static void printParserOutput(Path dispfile) throws IOException {
        JsonFactory factory = new JsonFactory();
        printParserOutput(factory.createParser(dispfile.toFile()));
    }


    /**
     * Indents two spaces per nesting level. End tokens decrease the level before printing, so they
     * line up with their matching start tokens.
     */
    public static void printParserOutput(JsonParser parser) throws IOException {
        int indentLevel = 0;
        for (JsonToken token = null; (token = parser.nextToken()) != null; ) {
            switch (token) {
                case START_OBJECT:
                case START_ARRAY:
                    printIndentedLine(indentLevel, token, parser);
                    indentLevel++;
                    break;
                case END_OBJECT:
                case END_ARRAY:
                    indentLevel--;
                    printIndentedLine(indentLevel, token, parser);
                    break;
                default:
                    printIndentedLine(indentLevel, token, parser);
                    break;
            }
        }
        parser.close();
    }

    /**
     * Numbers that cannot be read as a value are printed with the defaults -1 or [Null], so the
     * line format stays fixed for every token.
     */
    private static void printIndentedLine(int indentLevel, JsonToken token, JsonParser parser) throws IOException {
        String indent = createIndent(indentLevel * 2);
        String curName = parser.currentName() == null ? "[Null str]" : parser.currentName();
        String curVal = parser.getCurrentValue() == null ? "[Null obj]" : parser.getCurrentValue().toString();
        String valAsString = parser.getValueAsString("[Null]");
        double valAsDouble = parser.getValueAsDouble(-1);
        int valAsInteger = parser.getValueAsInt(-1);
        String tokenToString = token.toString();
        String output = String.format("%s[%s]\tName:%s, curVal:%s, asString:%s, asDouble:%f, asInt:%d", indent, tokenToString, curName, curVal, valAsString, valAsDouble, valAsInteger);
        System.out.println(output);
    }


    /**
     * Returns a string of exactly length spaces, and an empty string for zero or a negative
     * length.
     */
    private static String createIndent(int length) {
        StringBuilder sb = new StringBuilder();
        for(int i=0; i< length; i++){
            sb.append(' ');
        }
        return sb.toString();
    }


}
