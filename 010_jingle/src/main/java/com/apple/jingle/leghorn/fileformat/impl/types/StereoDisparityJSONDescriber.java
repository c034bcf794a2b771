/*
 * Reads a stereoscopic parallax metadata JSON document with a streaming Jackson parser, checks it,
 * and turns it into a ParallaxMetadataDescription that is marshalled into a DOM node.
 * describe(ctx, sdi, type) can first run a whole-document JSON Schema check, then walks the
 * top-level keys: the timed metadata object flows through parseDisparity, parseMessageArray and
 * parseParallaxMapsArray, the parallax metadata object goes to parseVDxDH, and every other key
 * goes to parseConfig, which records only its size. Contour maps that share an operator and
 * geometry are merged into one summary message across the whole file, and the messages are then
 * reordered by a fixed table. The instance fields mediaName and validationResultList are shared
 * state that the instance parsers read, so describe must set mediaName before any parsing starts.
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
import com.apple.jingle.leghorn.jaxb.json.ParallaxMetadataDescription;
import com.apple.jingle.leghorn.jaxb.json.ParallaxMetadataDescription.AdditionalKeys;
import com.apple.jingle.leghorn.jaxb.json.ParallaxMetadataDescription.AdditionalKeys.Key;
import com.apple.jingle.leghorn.jaxb.json.ParallaxMetadataDescription.ParallaxMetadata;
import com.apple.jingle.leghorn.jaxb.json.ParallaxMetadataDescription.ParallaxMetadata.Data;
import com.apple.jingle.leghorn.jaxb.json.ParallaxMetadataDescription.ParallaxTimedMetadata;
import com.apple.jingle.leghorn.jaxb.json.ParallaxMetadataDescription.ParallaxTimedMetadata.Messages;
import com.apple.jingle.leghorn.jaxb.json.ParallaxMetadataDescription.ParallaxTimedMetadata.Messages.Message;
import com.apple.jingle.leghorn.jaxb.json.ParallaxMetadataDescription.ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry;
import com.apple.jingle.leghorn.jaxb.json.ParallaxMetadataDescription.ParallaxTimedMetadata.Messages.Message.Intervals;
import com.apple.jingle.leghorn.jaxb.json.ParallaxMetadataDescription.ParallaxTimedMetadata.Messages.Message.Values;
import com.apple.jingle.leghorn.jaxb.json.ParallaxMetadataDescription.ParallaxTimedMetadata.SampleRate;
import com.apple.jingle.leghorn.jaxb.json.ParallaxMetadataDescription.ParallaxTimedMetadata.SourceFilenames;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.json.StereoDisparityJsonNotificationListPopulator;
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
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Node;

/**
 * Describer for parallax (disparity) metadata JSON files. Holds per-instance state: the media name
 * of the current describe call and the list of validation results gathered while parsing.
 */
public class StereoDisparityJSONDescriber extends JsonDescriber {

    /**
     * Top-level key of the timed metadata object. It is matched case-insensitively by the token
     * helpers.
     */
    private static String DISPARITY_NAME = "parallaxTimedMetadata";

    /**
     * Top-level key of the parallax metadata object handled by parseVDxDH.
     */
    private static String VDXDH_NAME = "parallaxMetadata";


    /**
     * Key of the contour map array inside each message element. It is also used as the expected
     * enclosing name of that array's start and end tokens.
     */
    private static String PARALLAX_CONTOUR_MAPS = "parallaxContourMaps";


    /**
     * The one near statistic whose child values are kept as Data entries. All other near and far
     * statistics are only checked.
     */
    private static String SMOOTHED_NEAR_0_5th_PERCENTILE = "smoothed_near.0.5th_percentile";
    /**
     * Whole-name match for near statistics, with an optional "smoothed_" prefix. For example,
     * "smoothed_near.0.5th_percentile" and "near.median" match, while "near.max" and
     * "near.99th_percentile" do not.
     */
    private static String SMOOTHED_NEAR_REGEX = "^(smoothed_)?(near)\\.(min|median|average|(0\\.1|0\\.5|1|5|10|25)th_percentile)$";
    /**
     * Whole-name match for far and budget statistics, with an optional "smoothed_" prefix. For
     * example, "budget.99.9th_percentile" and "smoothed_far.max" match, while "far.min" does not.
     */
    private static String SMOOTHED_FAR_BUDGET_REGEX = "^(smoothed_)?(far|budget)\\.(max|median|average|(99\\.9|99\\.5|99|95|90|75)th_percentile)$";

    // Different lists of fields that must be included
    private static List<String> PARALLAXTIMEDMETADATA_REQUIRED_FIElDS = Arrays.asList("version", "sampleRate", "messages");

    /**
     * Keys that a sampleRate object must contain. parseSampleRate checks them when it reaches the
     * closing brace of the object.
     */
    private static List<String> PARALLAXTIMEDMETADATA_SAMPLERATE_REQUIRED_FIElDS = Arrays.asList("numerator", "denominator");

    /**
     * Keys that each element of the messages array must contain. The check runs when the element's
     * closing brace is reached.
     */
    private static List<String> PARALLAXTIMEDMETADATA_MESSAGE_REQUIRED_FIElDS = Arrays.asList("start", "duration", "parallaxContourMaps");

    /**
     * Keys that each rectangle must contain. The same list also serves as the full set of keys a
     * rectangle may have.
     */
    private static List<String> PARALLAXCONTOURMAP_RECTANGLE_REQUIRED_FIElDS = Arrays.asList("x", "y","width", "height");

    /**
     * Keys that every contour map must contain, whichever geometry it uses.
     */
    private static List<String> PARALLAXCONTOURMAP_REQUIRED_FIElDS = Arrays.asList("operator", "values");

    /**
     * Alternative key groups for a contour map. Exactly one group must be complete, with no key
     * from the other group present. Only the first two groups are read by validateOneOfFields.
     */
    private static List<List<String>> PARALLAXCONTOURMAP_ONE_OF_FIElDS = Arrays.asList(
            Arrays.asList("rows", "columns"), // case 1
            Arrays.asList("rectangles")); // case 2

    /**
     * Keys required inside each near statistic object matched by SMOOTHED_NEAR_REGEX.
     */
    private static List<String> PARALLAXMETADATA_SMOOTHEDNEAR_REQUIRED_FIElDS = Arrays.asList("VD_by_VH", "raw");

    /**
     * Key required inside each far or budget statistic object.
     */
    private static List<String> PARALLAXMETADATA_SMOOTHEDFARBUDGET_REQUIRED_FIElDS = Arrays.asList("raw");

    // Pairs of [operator, geometry] for generating the messages list that follows the defined order in the JSON schema file
    private static String[][] messageOperatorGeometry = {
        {"parallax.min.measured", null},
        {"min", "tile"},
        {"max", "tile"},
        {"min", "rectangle"},
        {"max", "rectangle"}
        // If new operator or geometry is added, the other one should be listed by creating a new pair.
    };

    /**
     * Collects every ValidationResult produced by the parsers. It is created once per instance and
     * is not cleared by describe, so results from an earlier call on the same instance stay in it.
     */
    private Collection<ValidationResult> validationResultList = new ArrayList<>();
    /**
     * Set from the validation context at the start of describe and attached to every
     * ValidationResult created by the instance parsers.
     */
    private String mediaName;

    /**
     * Builds a validation context from the input's file name, the disparity JSON type identifier
     * and this describer's tool name and version, then delegates to the context-taking describe.
     */
    @Override
    public ContainerDescription<Node> describe(SeekableDataInput sdi, ContainerType type) throws IOException, DescriptionException {
        LeghornValidationContext ctx = new LeghornValidationContextImpl(
                sdi.getFileName(),
                UniformTypeIdentifier.COM_APPLE_ITUNES_DISPARITY3D_JSON,
                getToolName(),
                getToolVersion());
        return describe(ctx, sdi, type);
    }

    /**
     * Expects the parser to be on the timed metadata field name. It reads that field's object and
     * fills a new ParallaxTimedMetadata.
     */
    private void parseDisparity(JsonParser parser, ParallaxMetadataDescription parallaxMetadataDescription) throws IOException {
        ParallaxTimedMetadata timedMetadata = new ParallaxMetadataDescription.ParallaxTimedMetadata(); // top level of the timed metadata;
        // The timed metadata is attached before the value is checked, so even a non-object value
        // leaves an empty timed metadata on the description, and describe will still run its
        // message reordering on it.
        parallaxMetadataDescription.setParallaxTimedMetadata(timedMetadata);

        // Jackson reports the enclosing field name for a START_OBJECT token, which is why the
        // object's own key is passed as the expected name.
        JsonToken token = parser.nextToken();
        if (!isStartObject(parser, token, DISPARITY_NAME)) {
            return;
        }

        // List of fields, used for validating against a pre-defined list
        List<String> fields = new ArrayList<>();

        // Loops until the matching closing brace. Tokens that belong to unknown keys are stepped
        // over one at a time by this same loop.
        while (!parser.isClosed()) {
            token = parser.nextToken();

            // The closing brace is matched by the name of the key that owns it. The names
            // collected so far then feed the required-key check.
            if (isEndObject(parser, token, DISPARITY_NAME)) {
                // Validate that $parallaxTimedMetadata includes version, sampleRate and messages
                validateRequiredFields(mediaName, DISPARITY_NAME, fields, PARALLAXTIMEDMETADATA_REQUIRED_FIElDS, validationResultList);
                break;
            }

            else if(JsonToken.FIELD_NAME.equals(token)){
                // Collect field names
                fields.add(parser.currentName());
            }

            // A non-string version is reported as a type error, but its rendered text is still
            // stored.
            if (isFieldName(parser, token, "version")) {
                String version = ReadNextAsString(parser, mediaName, "parallaxTimedMetadata.version", validationResultList);
                timedMetadata.setVersion(version);
            }
            else if (isFieldName(parser, token, "sampleRate")) {
                // The result is null when sampleRate is not an object or reading it fails. Either
                // element may be null when that key is missing, so each one is applied only if
                // present.
                List<Integer> numeratorDenominator = parseSampleRate(parser, mediaName, "parallaxTimedMetadata.sampleRate", validationResultList);
                if (numeratorDenominator != null) {
                    SampleRate rate = new ParallaxMetadataDescription.ParallaxTimedMetadata.SampleRate();
                    if (numeratorDenominator.get(0) != null) {
                        rate.setNumerator(numeratorDenominator.get(0));
                    }
                    if (numeratorDenominator.get(1) != null) {
                        rate.setDenominator(numeratorDenominator.get(1));
                    }
                    timedMetadata.setSampleRate(rate);
                }
            }
            else if (isFieldName(parser, token, "sourceFilenames")) {
                // The result is null when the value is not an array. In that case the timed
                // metadata keeps no sourceFilenames entry.
                List<String> entries = parseSourceFilenamesArray(parser);
                if (entries != null) {
                    SourceFilenames sourceFilenames = new ParallaxMetadataDescription.ParallaxTimedMetadata.SourceFilenames();
                    sourceFilenames.getEntry().addAll(entries);
                    timedMetadata.setSourceFilenames(sourceFilenames);
                }
            }
            else if (isFieldName(parser, token, "messages")){
                // Messages is created and set even if the array turns out to be malformed. After
                // this key is seen, the timed metadata always has a non-null messages container.
                Messages messages = new ParallaxMetadataDescription.ParallaxTimedMetadata.Messages();
                parseMessageArray(parser, messages, DISPARITY_NAME + ".message");
                timedMetadata.setMessages(messages);
            }
        }
    }

    /**
     * Returns true when the token has the expected type and its name equals objName, ignoring
     * case. Tokens without a name, such as array elements or the root object, match only when
     * objName is empty, so "" is passed for anonymous objects. A null objName never matches. For
     * example, the START_OBJECT token of "sampleRate" matches the name "SampleRate".
     */
    static boolean isCheckHelper(JsonToken tokenType, JsonParser parser, JsonToken tk, String objName)
    {
        if (objName==null) return false;
        if ((tokenType.equals(tk)) == false) return false;

        // This starting value is overwritten by the assignment in the condition on the next line.
        String curname = "";
        try {
            // If reading the name throws an IOException, the token is treated as no match.
            if ((curname = parser.currentName())!=null) return curname.compareToIgnoreCase(objName)==0;
            else return Strings.isNullOrEmpty(objName);

        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Each of these wrappers fixes the token type passed to isCheckHelper. Start and end tokens
     * carry the name of the key that owns the object or array.
     */
    static boolean isStartObject(JsonParser parser, JsonToken tk, String objName)
    {
        return isCheckHelper(JsonToken.START_OBJECT, parser, tk, objName);
    }

    static boolean isEndObject(JsonParser parser, JsonToken tk, String objName)
    {
        return isCheckHelper(JsonToken.END_OBJECT, parser, tk, objName);
    }


    static boolean isStartArray(JsonParser parser, JsonToken tk, String objName)
    {
        return isCheckHelper(JsonToken.START_ARRAY, parser, tk, objName);
    }

    static boolean isEndArray(JsonParser parser, JsonToken tk, String objName)
    {
        return isCheckHelper(JsonToken.END_ARRAY, parser, tk, objName);
    }

    /**
     * True when the parser is on a field name equal to objName, ignoring case.
     */
    static boolean isFieldName(JsonParser parser, JsonToken tk, String objName)
    {
        return isCheckHelper(JsonToken.FIELD_NAME, parser, tk, objName);
    }

    /* Parse a parallaxcontourmap entry
     * This method first retrieves all fields within this "parallaxContourMap" entry, and then determines whether
     * to create a new "message" entry with fields "operator" and "geometry" included, or simply update an
     * existing "message" entry with the same "operator" and "geometry" that has been added previously.
     *
     * By doing so, when there are multiple "parallaxcontourmap" entries with the same "operator" and "geometry",
     * they are merged. As an example, if two parallax contour maps PM1 and PM2 share the same operator and geometry,
     * while PM3 has the same operator as PM1 and PM2 but has a different geometry, the "message" list will contain
     * two "message" entries:
     *     PM1/PM2, which also inherits all attributes of PM1/PM2;
     *     PM3, which also inherits all attributes of PM3.
     */
    public static void parseParallaxMapsArray(JsonParser parser, Messages messages, List<List<double[]>> minRectanglesSet,
    		List<List<double[]>> maxRectanglesSet, Map<Message, Integer> contoursPerMessageMap, String mediaName,
            String propertyName, Collection<ValidationResult> validationResultList) {

    	// These are looked up when the call starts, from messages created by earlier elements
    	// of the messages array, and again before each map is merged.
    	Message minTileMessage = getMessage(messages, "min", "tile");
        // All four lookups return null until a message with that operator and geometry has been
        // added to messages.
        Message maxTileMessage = getMessage(messages, "max", "tile");
        Message minRectangleMessage = getMessage(messages, "min", "rectangle");
        Message maxRectangleMessage = getMessage(messages, "max", "rectangle");

        try {
            // The value must be an array owned by the contour map key. Otherwise the method
            // returns after consuming just that one token, and the caller's loop goes on with
            // whatever comes next.
            JsonToken tk = parser.nextToken();  // Read start array
            if(!isStartArray(parser, tk, PARALLAX_CONTOUR_MAPS))
            {
                return;
            }

            // Index used in reported property paths, for example
            // "parallaxTimedMetadata.messages[0].parallaxContourMaps[2]".
            int parallaxContourMapIdx = 0;
            // Each pass handles one array element: it reads the whole map object first, then
            // merges it into a message when the closing brace arrives.
            while ((tk = parser.nextToken()) != null) {
                if (isEndArray(parser, tk, PARALLAX_CONTOUR_MAPS))
                    break;

                // An element that is not an object stops the rest of the array. Maps merged before
                // it stay in messages.
                if (!isStartObject(parser, tk, "")) {
                    return;
                }

                // Read the entire entry, then process it when seeing "end object"
                // Step 1: create & fill "parallaxcontourmap" entry.
                String operator = null;
                // rows and columns start at -1, meaning absent. validateLengthOfValues skips the
                // rows*columns check when either of them is -1.
                String geometry = null;
                boolean integrated = false;
                int rows = -1;
                int columns = -1;
                List<Float> values = null;
                List<double[]> rectangles = null;

                // List of fields, used for validating against a pre-defined list
                List<String> fields = new ArrayList<>();

                while ((tk = parser.nextToken()) != null) {
                    if (isEndObject(parser, tk, "")) {
                        // Validate that parallaxcontourmap entry includes "operator" and "values"
                        validateRequiredFields(mediaName, propertyName + "[" + String.valueOf(parallaxContourMapIdx) + "]",
                                fields, PARALLAXCONTOURMAP_REQUIRED_FIElDS, validationResultList);

                        // Validate that parallaxcontourmap entry includes exactly one of ("rows", "columns") or ("rectangles")
                        validateOneOfFields(mediaName, propertyName + "[" + String.valueOf(parallaxContourMapIdx) + "]",
                                fields, PARALLAXCONTOURMAP_ONE_OF_FIElDS, validationResultList);

                        // Step 2: Based on the operator & geometry from the parallaxcontourmap just parsed, decide whether to update an
                        // existing "message" entry, or to create a new "message" entry.
                        minTileMessage = getMessage(messages, "min", "tile");
                        // Looked up again for each map, so that a message created by an earlier
                        // map in this same array is found and merged into.
                        maxTileMessage = getMessage(messages, "max", "tile");
                        minRectangleMessage = getMessage(messages, "min", "rectangle");
                        maxRectangleMessage = getMessage(messages, "max", "rectangle");
                        // A map with rectangles goes to the rectangle message for its operator,
                        // and one without rectangles goes to the tile message. The rectangle list
                        // is also recorded in the per-operator set that feeds
                        // uniqueRectangleSetCount. Any other non-null operator is reported and
                        // leaves currMessage null, so a new message is created for that map alone,
                        // and describe's ordering table later leaves it out.
                        Message currMessage = null;

                        // Determine which "message" should be updated/appended.
                        if ("min".equalsIgnoreCase(operator))
                        {
                            if (rectangles == null)
                                currMessage = minTileMessage;
                            else {
                                currMessage = minRectangleMessage;
                                addRectangleIfNotExist(minRectanglesSet, rectangles);
                            }
                        } else if ("max".equalsIgnoreCase(operator)) {
                            if (rectangles == null)
                                currMessage = maxTileMessage;
                            else {
                                currMessage = maxRectangleMessage;
                                addRectangleIfNotExist(maxRectanglesSet, rectangles);
                            }
                        } else if (operator != null)
                        {
                            // Validate the value of operator is within the supported enum values: min, max
                            validateEnumSupported(mediaName, propertyName + "[" + String.valueOf(parallaxContourMapIdx) + "].operator",
                                    operator, Arrays.asList("min","max"), validationResultList);
                        }

                        // Create new "message" entry if there is no existing entry to update
                        if (currMessage == null)
                        {
                            // A new message takes the operator and geometry of the first map that
                            // needs it, and it is appended in document order.
                            currMessage = new Messages.Message();
                            currMessage.setOperator(operator);
                            currMessage.setGeometry(geometry);
                            // Starting integrated at true makes the AND on the next statement
                            // yield the conjunction over all merged maps. A map without an
                            // "integrated" key counts as false, so it clears the flag for good.
                            currMessage.setIntegrated(true);  // Default
                            // Starting at Integer.MAX_VALUE makes the first Math.min in
                            // parseMessageArray take that element's start.
                            currMessage.setInitialBegin(Integer.MAX_VALUE);
                            messages.getMessage().add(currMessage);
                        }

                        // Step 3: Update "message" attributes: integrated, values and contourmap geometry.
                        currMessage.setIntegrated(currMessage.isIntegrated() && integrated);


                        // Get the minimal and maximal values of the parallaxcontourmap
                        Optional<Float> valueMin = values == null ? Optional.<Float>empty() : values.stream().filter(Objects::nonNull).min(Float::compare);
                        // Null entries are ignored. An absent, empty or all-null values array
                        // gives an empty Optional and leaves the message's values unchanged.
                        Optional<Float> valueMax = values == null ? Optional.<Float>empty() : values.stream().filter(Objects::nonNull).max(Float::compare);

                        // The range widens across merged maps. For example, maps with values
                        // spanning -0.2..0.1 and -0.5..0.0 give a message range of -0.5..0.1.
                        if (valueMin.isPresent()) {
                            Values value = new Values();
                            if (currMessage.getValues() == null)
                            {
                                value.setMin(valueMin.get());
                                value.setMax(valueMax.get());
                            } else {
                                value.setMin( Math.min(currMessage.getValues().getMin(), valueMin.get()));
                                value.setMax( Math.max(currMessage.getValues().getMax(), valueMax.get()));
                            }
                            currMessage.setValues(value);
                        }

                        // Counts the maps merged into each message within the current messages
                        // element. The map is created fresh for each element in parseMessageArray,
                        // which turns it into maxContoursPerMessage.
                        if (!contoursPerMessageMap.containsKey(currMessage))
                            contoursPerMessageMap.put(currMessage, 1);
                        else
                            contoursPerMessageMap.put(currMessage, contoursPerMessageMap.get(currMessage)+1);

                        // Tile maps track row and column count ranges. For example, a 4x8 map
                        // followed by a 2x8 map gives rows 2..4 and columns 8..8. A missing count
                        // enters the range as -1.
                        if (rectangles == null)
                        {
                            // The first tile map seeds min and max with its own counts, and later
                            // maps only widen them.
                            if (currMessage.getContourMapsGeometry() == null) {
                                // Create geometry if it does not exist
                                ContourMapsGeometry contourMapsGeometry = new ParallaxMetadataDescription.ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry();
                                ContourMapsGeometry.Rows contourMapsGeometryRows = new ParallaxMetadataDescription.ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.Rows();
                                ContourMapsGeometry.Columns contourMapsGeometryColumns = new ParallaxMetadataDescription.ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.Columns();
                                contourMapsGeometryRows.setMin(rows);
                                contourMapsGeometryRows.setMax(rows);
                                contourMapsGeometryColumns.setMin(columns);
                                contourMapsGeometryColumns.setMax(columns);
                                contourMapsGeometry.setRows(contourMapsGeometryRows);
                                contourMapsGeometry.setColumns(contourMapsGeometryColumns);
                                currMessage.setContourMapsGeometry(contourMapsGeometry);
                            } else {
                                // Update the existing geometry
                                ContourMapsGeometry contourMapsGeometry = currMessage.getContourMapsGeometry();
                                // Existing ranges are widened by this map's counts.
                                contourMapsGeometry.getRows().setMin(Math.min(contourMapsGeometry.getRows().getMin(), rows));
                                contourMapsGeometry.getRows().setMax(Math.max(contourMapsGeometry.getRows().getMax(), rows));
                                contourMapsGeometry.getColumns().setMin(Math.min(contourMapsGeometry.getColumns().getMin(), columns));
                                contourMapsGeometry.getColumns().setMax(Math.max(contourMapsGeometry.getColumns().getMax(), columns));
                            }

                        }
                        else
                        {
                            // Rectangle maps track ranges of left and right edges, top and bottom
                            // edges, width and height over every rectangle merged into the
                            // message.
                            ContourMapsGeometry contourMapsGeometry;
                            if (currMessage.getContourMapsGeometry() == null) {
                                // Create geometry
                                contourMapsGeometry = new ParallaxMetadataDescription.ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry();

                                // XBegin, XEnd
                                ContourMapsGeometry.XBegin contourMapsGeometryXBegin = new ParallaxMetadataDescription.ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.XBegin();
                                // XEnd is x+width and YEnd is y+height. For example, a rectangle
                                // at x=0.1 with width 0.3 seeds XBegin 0.1..0.1 and XEnd 0.4..0.4.
                                ContourMapsGeometry.XEnd contourMapsGeometryXEnd = new ParallaxMetadataDescription.ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.XEnd();
                                ContourMapsGeometry.YBegin contourMapsGeometryYBegin = new ParallaxMetadataDescription.ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.YBegin();
                                ContourMapsGeometry.YEnd contourMapsGeometryYEnd = new ParallaxMetadataDescription.ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.YEnd();
                                // Width, Height
                                ContourMapsGeometry.Width contourMapsGeometryWidth = new ParallaxMetadataDescription.ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.Width();
                                ContourMapsGeometry.Height contourMapsGeometryHeight = new ParallaxMetadataDescription.ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.Height();

                                // The first rectangle seeds every range. The loop below then
                                // widens them over all rectangles, including that first one again,
                                // which changes nothing.
                                contourMapsGeometryXBegin.setMin((float)rectangles.get(0)[0]);
                                contourMapsGeometryXBegin.setMax((float)rectangles.get(0)[0]);

                                contourMapsGeometryXEnd.setMin((float)(rectangles.get(0)[0] + rectangles.get(0)[2]));
                                contourMapsGeometryXEnd.setMax((float)(rectangles.get(0)[0] + rectangles.get(0)[2]));

                                contourMapsGeometryYBegin.setMin((float)rectangles.get(0)[1]);
                                contourMapsGeometryYBegin.setMax((float)rectangles.get(0)[1]);

                                contourMapsGeometryYEnd.setMin((float)(rectangles.get(0)[1] + rectangles.get(0)[3]));
                                contourMapsGeometryYEnd.setMax((float)(rectangles.get(0)[1] + rectangles.get(0)[3]));

                                contourMapsGeometryWidth.setMin((float) rectangles.get(0)[2]);
                                contourMapsGeometryWidth.setMax((float) rectangles.get(0)[2]);

                                contourMapsGeometryHeight.setMin((float) rectangles.get(0)[3]);
                                contourMapsGeometryHeight.setMax((float) rectangles.get(0)[3]);

                                contourMapsGeometry.setXBegin(contourMapsGeometryXBegin);
                                contourMapsGeometry.setXEnd(contourMapsGeometryXEnd);
                                contourMapsGeometry.setYBegin(contourMapsGeometryYBegin);
                                contourMapsGeometry.setYEnd(contourMapsGeometryYEnd);

                                contourMapsGeometry.setWidth(contourMapsGeometryWidth);
                                contourMapsGeometry.setHeight(contourMapsGeometryHeight);
                                currMessage.setContourMapsGeometry(contourMapsGeometry);
                            } else {
                                contourMapsGeometry = currMessage.getContourMapsGeometry();
                            }

                            // Coordinates are doubles but the stored ranges are floats, so each
                            // min and max is cast after comparison.
                            for (double[] rectangle : rectangles) {
                                double x = rectangle[0];
                                double y = rectangle[1];
                                double width = rectangle[2];
                                double height = rectangle[3];

                                contourMapsGeometry.getXBegin().setMin((float)Math.min(contourMapsGeometry.getXBegin().getMin(), x));
                                contourMapsGeometry.getXBegin().setMax((float)Math.max(contourMapsGeometry.getXBegin().getMax(), x));

                                contourMapsGeometry.getXEnd().setMin((float)Math.min(contourMapsGeometry.getXEnd().getMin(), x+width));
                                contourMapsGeometry.getXEnd().setMax((float)Math.max(contourMapsGeometry.getXEnd().getMax(), x+width));

                                contourMapsGeometry.getYBegin().setMin((float)Math.min(contourMapsGeometry.getYBegin().getMin(), y));
                                contourMapsGeometry.getYBegin().setMax((float)Math.max(contourMapsGeometry.getYBegin().getMax(), y));

                                contourMapsGeometry.getYEnd().setMin((float)Math.min(contourMapsGeometry.getYEnd().getMin(), y+height));
                                contourMapsGeometry.getYEnd().setMax((float)Math.max(contourMapsGeometry.getYEnd().getMax(), y+height));

                           	 	contourMapsGeometry.getWidth().setMin((float)Math.min(contourMapsGeometry.getWidth().getMin(), width));
                           	 	contourMapsGeometry.getWidth().setMax((float)Math.max(contourMapsGeometry.getWidth().getMax(), width));

                           	    contourMapsGeometry.getHeight().setMin((float)Math.min(contourMapsGeometry.getHeight().getMin(), height));
                           	    contourMapsGeometry.getHeight().setMax((float)Math.max(contourMapsGeometry.getHeight().getMax(), height));
                            }
                        }

                        // Validate the length of value array
                        if (values != null)
                            validateLengthOfValues(mediaName, propertyName + "[" + String.valueOf(parallaxContourMapIdx) + "]",
                                    rows, columns, rectangles, values.size(), validationResultList);

                        // Advances to the next map index and returns to the outer loop to wait for
                        // the next element. Before this, the values count has been checked against
                        // rows*columns or against the number of rectangles.
                        parallaxContourMapIdx++;
                        break;
                    }
                    else if(JsonToken.FIELD_NAME.equals(tk)){
                        // Collect field names
                        fields.add(parser.currentName());
                    }

                    // Read all fields within this "parallaxcontourmap" entry
                    if (isFieldName(parser, tk,"operator"))
                    {
                        // A non-string operator is reported, and its rendered text is used as the
                        // operator. That text is never "min" or "max", so such a map gets its own
                        // new message.
                        operator = ReadNextAsString(parser, mediaName,
                                propertyName + "[" + String.valueOf(parallaxContourMapIdx) + "].operator", validationResultList);
                    }
                    else if (isFieldName(parser, tk,"integrated")){
                        // A non-boolean value counts as false and is not reported.
                        integrated = ReadNextAsBoolean(parser);
                    }
                    else if(isFieldName(parser, tk,"rows")){
                        // Either rows or columns marks the map as tile geometry. Values below 1
                        // are reported but still used.
                        geometry = "tile";
                        String fieldPropertyName = propertyName + "[" + String.valueOf(parallaxContourMapIdx) + "].rows";
                        rows = ReadNextAsInt(parser, mediaName, fieldPropertyName, validationResultList, 1, null);
                    }
                    else if(isFieldName(parser, tk, "columns")){
                        // Same rule as rows. A value below 1 is reported and kept.
                        geometry = "tile";
                        String fieldPropertyName = propertyName + "[" + String.valueOf(parallaxContourMapIdx) + "].columns";
                        columns = ReadNextAsInt(parser, mediaName, fieldPropertyName, validationResultList, 1, null);
                    }
                    else if(isFieldName(parser, tk, "rectangles")){
                        // When a map has both tile counts and rectangles, geometry ends up as
                        // whichever key came last. The choice of message, however, depends only on
                        // whether rectangles is non-null.
                        geometry = "rectangle";
                        String fieldPropertyName = propertyName + "[" + String.valueOf(parallaxContourMapIdx) + "]";
                        rectangles = parseRectangles(parser, mediaName, fieldPropertyName, validationResultList);
                    }
                    else if(isFieldName(parser, tk, "values")){
                        // The stored list keeps JSON nulls, so they still count toward the length
                        // check.
                        String fieldPropertyName = propertyName + "[" + String.valueOf(parallaxContourMapIdx) + "]";
                        values = parseValues(parser, mediaName, fieldPropertyName, validationResultList);

                    }
                }
            }

        } catch (Exception ex) {
            // Any exception abandons the rest of the array and leaves the parser wherever it
            // stopped. Messages merged so far are kept.
            ex.printStackTrace();
            System.err.println("Failed to parse "+PARALLAX_CONTOUR_MAPS+", will continue without it");
            return;
        }
    }


    /**
     * Reads the messages array, merging its contour maps into messages. It then adds the
     * parallax.min.measured summary and sets uniqueRectangleSetCount and the interval gap and
     * overlap flags on every message.
     */
    private void parseMessageArray(JsonParser parser, Messages messages, String propertyName)
    {
        try {
            // The value must be an array owned by the "messages" key. Otherwise only this one
            // token is consumed and messages stays empty.
            JsonToken tk = parser.nextToken();  // Read start array
            // Distinct rectangle lists for min and for max maps, collected over every element of
            // the array. Their sizes become uniqueRectangleSetCount.
            List<List<double[]>> minRectanglesSet = new ArrayList<List<double[]>>();
            List<List<double[]>> maxRectanglesSet = new ArrayList<List<double[]>>();
            // A single summary message for every parallax.min.measured value in the file. It is
            // created when the first value is seen.
            Message parallaxMinMeasured = null;

            if(!isStartArray(parser, tk, "messages")) {return;}
            // Index of the current element, used in reported property paths.
            int messageIdx = 0;
            // Each pass reads one message element. Its start, duration and contour maps are merged
            // into the summary messages at its closing brace.
            while ((tk = parser.nextToken()) != null) {
                if (isEndArray(parser, tk, "messages")) {
                    break;
                }

                // An element that is not an object stops the whole array. The code after the loop
                // still runs for what has been merged so far.
                if (!isStartObject(parser, tk, "")) {return;}

                // Step 1: Read all fields within a message and create a "message" entry
                float parallaxinMinMeasuredValue = 0;
                // start and duration stay at -1 when absent, and that -1 is then folded into the
                // frame counts and intervals below.
                int begin = -1;
                int duration = -1;

                /*
                 * Number of parallaxcontourmap entries per "message" entry within this message.
                 * Used for getting 'maxContoursPerMessage' of a message
                 */
                Map<Message, Integer> contoursPerMessageMap = new HashMap<>();

                // Counter for number of parallax.min.measured occurrence
                int parallaxinMinMeasuredCount = 0;

                // List of fields, used for validating against a pre-defined list
                List<String> fields = new ArrayList<>();

                // Reads tokens until this element's closing brace. That brace is the point where
                // start and duration are known, whatever order the keys came in.
                while ((tk = parser.nextToken()) != null) {
                    if (isEndObject(parser, tk, ""))
                    {
                        // Step 3: Update parallax.min.measured "message" after finishing a message
                        if (parallaxinMinMeasuredCount > 0)
                        {
                            // Update number/list of frames
                            parallaxMinMeasured.setTotalFrameCount(parallaxMinMeasured.getTotalFrameCount() + duration);
                            // The summary message's range widens to cover this element. For
                            // example, start 10 and duration 5 give a candidate lastEnd of 15.
                            parallaxMinMeasured.setInitialBegin(Math.min(parallaxMinMeasured.getInitialBegin(), begin));
                            parallaxMinMeasured.setLastEnd(Math.max(parallaxMinMeasured.getLastEnd(), begin+duration));
                            addIntervals(parallaxMinMeasured, begin, duration);

                            // Max number of parallax.min.measured per message
                            parallaxMinMeasured.setMaxContoursPerMessage(
                                    Math.max(parallaxMinMeasured.getMaxContoursPerMessage(), parallaxinMinMeasuredCount));
                        }

                        // Step 2: Update "message" entries based on the parallaxtimedmetadata properties in this message
                        // Update number of contourmaps, initialBegin, intervals, etc.
                        for (Map.Entry<Message, Integer> entry : contoursPerMessageMap.entrySet()) {
                            Message message = entry.getKey();
                            // Number of maps merged into this message within the current element.
                            int messageCount = entry.getValue();
                            // Update number/list of frames
                            message.setTotalFrameCount(message.getTotalFrameCount() + duration);
                            // initialBegin is the smallest start and lastEnd the largest
                            // start+duration over the elements that touched the message.
                            message.setInitialBegin(Math.min(message.getInitialBegin(), begin));
                            message.setLastEnd(Math.max(message.getLastEnd(), begin+duration));
                            addIntervals(message, begin, duration);

                            // Max number of parallaxcontourmap entries per message
                            message.setMaxContoursPerMessage(Math.max(message.getMaxContoursPerMessage(), messageCount));
                        }

                        // Validate that parallaxtimedmetadata.messages includes start, duration, parallaxcontourmaps
                        validateRequiredFields(mediaName, propertyName + "[" + String.valueOf(messageIdx) + "]",
                                fields, PARALLAXTIMEDMETADATA_MESSAGE_REQUIRED_FIElDS, validationResultList);
                        // The index advances only when the element's closing brace is reached.
                        messageIdx++;
                        break;
                    }
                    else if(JsonToken.FIELD_NAME.equals(tk)){
                        // Collect field names
                        fields.add(parser.currentName());
                    }

                    // Step 1.1: Read attributes within a "message", e.g. start, duration, parallax contour maps
                    if (isFieldName(parser, tk,"start")) {
                        // start must be at least 0, and duration at least 1. Values out of range
                        // are reported but still used.
                        String fieldPropertyName = propertyName + "[" + String.valueOf(messageIdx) + "].start";
                        begin = ReadNextAsInt(parser, mediaName, fieldPropertyName, validationResultList, 0, null);
                    }
                    else if (isFieldName(parser, tk, "duration")) {
                        String fieldPropertyName = propertyName + "[" + String.valueOf(messageIdx) + "].duration";
                        duration = ReadNextAsInt(parser, mediaName, fieldPropertyName, validationResultList, 1, null);
                    }
                    else if (isFieldName(parser, tk, "parallax.min.measured")) {
                        // The key contains dots and is matched literally as one name.
                        String fieldPropertyName = propertyName + "[" + String.valueOf(messageIdx) + "].parallax.min.measured";
                        // The measured value must lie in -1..1. It is reported when outside that
                        // range but still folded into the summary.
                        parallaxinMinMeasuredValue = (float)ReadNextAsDouble(parser, mediaName, fieldPropertyName, validationResultList, -1, 1);

                        // The first value seeds both min and max, and later values widen them.
                        if (parallaxMinMeasured == null) {
                            parallaxMinMeasured = new Message();
                            parallaxMinMeasured.setOperator("parallax.min.measured");
                            // Geometry is stored as the text "null", not as a null reference.
                            parallaxMinMeasured.setGeometry("null");

                            Values values = new Values();
                            values.setMin(parallaxinMinMeasuredValue);
                            values.setMax(parallaxinMinMeasuredValue);
                            parallaxMinMeasured.setValues(values);
                        } else {
                            // Widens the summary range with this value.
                            parallaxMinMeasured.getValues().setMin(Math.min(parallaxMinMeasured.getValues().getMin(), parallaxinMinMeasuredValue));
                            parallaxMinMeasured.getValues().setMax(Math.max(parallaxMinMeasured.getValues().getMax(), parallaxinMinMeasuredValue));
                        }
                        // Counts occurrences within this element, which feeds
                        // maxContoursPerMessage for the summary message.
                        parallaxinMinMeasuredCount += 1;
                    }
                    else if (isFieldName(parser, tk, PARALLAX_CONTOUR_MAPS)) {
                        // The path is built from a fixed prefix rather than from propertyName.
                        String fieldPropertyName = "parallaxTimedMetadata." + "messages[" + String.valueOf(messageIdx) + "]."+PARALLAX_CONTOUR_MAPS;
                        // The per-element count map and the file-wide rectangle sets are updated
                        // in place by this call.
                        parseParallaxMapsArray(parser, messages, minRectanglesSet, maxRectanglesSet,
                                contoursPerMessageMap, mediaName, fieldPropertyName, validationResultList);
                    }
                }
            }

        	Message minRectangle = getMessage(messages, "min", "rectangle");
        	Message maxRectangle = getMessage(messages, "max", "rectangle");

        	if (minRectangle != null) {
        		minRectangle.getContourMapsGeometry().setUniqueRectangleSetCount(minRectanglesSet.size());
        	}

        	if (maxRectangle != null) {
        		maxRectangle.getContourMapsGeometry().setUniqueRectangleSetCount(maxRectanglesSet.size());
        	}

            if (parallaxMinMeasured != null){
                messages.getMessage().add(parallaxMinMeasured);
            }

            // Step 3: After all parallaxTimedMetadata.messages have been traversed, validate intervals,
            // i.e. generate the merged intervals and set whether there are gap/overlaps.
            for(Message message : messages.getMessage()){
                // Merges each message's intervals and sets its gap and overlap flags, once all
                // elements have been read.
                checkIntervals(message.getIntervals());
            }

        } catch (IOException ex) {
            // Only IOException is handled here. Other exceptions propagate up to the catch in
            // describe.
            ex.printStackTrace();
            System.err.println("Failed to parse message array, will continue without it");

            return;
        }
    }

    /**
     * Returns [numerator, denominator]. An element is null when its key is missing and 0 when the
     * key holds a non-integer. The whole result is null when the value is not an object or reading
     * fails.
     */
    public static List<Integer> parseSampleRate(JsonParser parser, String mediaName, String propertyName,
            Collection<ValidationResult> validationResultList) {
        Integer numerator = null;
        Integer denominator = null;

        // Only numerator and denominator are recorded, so other keys never count toward the
        // required-key check.
        List<String> fields = new ArrayList<>();
        try {
            JsonToken tk = parser.nextToken(); // Read start object
            // The START_OBJECT token carries the name of its owning key, "sampleRate".
            if (!isStartObject(parser, tk, "sampleRate")) {
                return null;
            }
            while ((tk = parser.nextToken()) != null) {
                if (isEndObject(parser, tk, "sampleRate")) {

                    // Validate that sampleRate entry includes numerator, denominator
                    validateRequiredFields(mediaName, propertyName, fields,
                            PARALLAXTIMEDMETADATA_SAMPLERATE_REQUIRED_FIElDS, validationResultList);
                    break;
                }
                // Each key is range-checked to at least 1. A value of 0 is reported but returned.
                if (isFieldName(parser, tk, "numerator")) {
                    numerator = ReadNextAsInt(parser, mediaName, propertyName + ".numerator", validationResultList, 1, null);
                    fields.add("numerator");
                }
                if (isFieldName(parser, tk, "denominator")) {
                    denominator = ReadNextAsInt(parser, mediaName, propertyName + ".denominator", validationResultList, 1,
                            null);
                    fields.add("denominator");
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            System.err.println("Failed to parse SampleRate, will continue without it");
            return null;
        }

        // Arrays.asList accepts null elements, so a missing key shows up as a null in the returned
        // pair.
        return Arrays.asList(numerator, denominator);
    }

    /**
     * Renders the current token for error messages. String values are wrapped in double quotes,
     * other scalars give their text, and null or structural tokens give the token's own text. For
     * example, abc becomes "abc" with quotes, 3 becomes 3, and an object start becomes {.
     */
    private static String getStringValue(JsonParser parser) throws IOException
    {
        JsonToken tk = parser.currentToken();
        if (tk.isScalarValue() && !JsonToken.VALUE_NULL.equals(tk))
        {
            if (JsonToken.VALUE_STRING.equals(tk))
                return '"' + parser.getValueAsString() + '"';
            else
                return parser.getValueAsString();
        }
        else
            return tk.asString();
    }

    /**
     * Advances exactly one token and returns its int value. Any other token is reported as a type
     * error and read as 0. An object or array value is not skipped, so its inner tokens are left
     * for the caller's loop.
     */
    private static int ReadNextAsInt(JsonParser parser, String mediaName, String propertyName,
            Collection<ValidationResult> validationResultList) throws IOException {
        int value = 0;
        parser.nextToken();
        if (JsonToken.VALUE_NUMBER_INT.equals(parser.currentToken())) {
            value = parser.getIntValue();
        } else {
            // Generate ValidationResult with ERROR level.
            SimpleDictionary errors = new SimpleDictionary();
            errors.add("property", propertyName);
            // Add real type
            errors.add("value", getStringValue(parser));
            errors.add("type", "int");

            ValidationResult validationResult = new ValidationResult(ValidationLevel.ERROR,
                    MediaValidationCode.STEREO_PARALLAX_METADATA_TYPE_UNSUPPORTED, mediaName, errors);
            validationResultList.add(validationResult);
        }

        return value;
    }

    private static int ReadNextAsInt(JsonParser parser, String mediaName, String propertyName,
            Collection<ValidationResult> validationResultList, Integer min, Integer max) throws IOException {
        // The range check below runs only when the token really was an integer, so a type error is
        // not also reported as a range error.
        int value = ReadNextAsInt(parser, mediaName, propertyName, validationResultList);
        if (JsonToken.VALUE_NUMBER_INT.equals(parser.currentToken())) {
            // A null bound means no limit on that side. For example, rows 0 with min 1 and max
            // null gives a STEREO_PARALLAX_METADATA_VALUE_INVALID result.
            if ((min != null && value < min) || (max != null && value > max)) {
                // Generate ValidationResult with ERROR level.
                SimpleDictionary errors = new SimpleDictionary();
                errors.add("property", propertyName);
                errors.add("min", String.valueOf(min));
                errors.add("max", String.valueOf(max));
                errors.add("value", getStringValue(parser));

                ValidationResult validationResult = new ValidationResult(ValidationLevel.ERROR,
                        MediaValidationCode.STEREO_PARALLAX_METADATA_VALUE_INVALID, mediaName, errors);
                validationResultList.add(validationResult);
            }
        }

        return value;
    }

    /**
     * Advances one token. Any token that is not a string is reported as a type error, and its
     * rendered text from getStringValue is returned instead, so 42 comes back as "42".
     */
    private static String ReadNextAsString(JsonParser parser, String mediaName, String propertyName,
            Collection<ValidationResult> validationResultList) throws IOException {
        JsonToken tk = parser.nextToken();
        if (tk.isNumeric() == true || (JsonToken.VALUE_STRING.equals(tk) == false)) {
            // Generate ValidationResult with ERROR level.
            SimpleDictionary errors = new SimpleDictionary();
            errors.add("property", propertyName);
            // Add real type
            errors.add("value", getStringValue(parser));
            errors.add("type", "string");

            ValidationResult validationResult = new ValidationResult(ValidationLevel.ERROR,
                    MediaValidationCode.STEREO_PARALLAX_METADATA_TYPE_UNSUPPORTED, mediaName, errors);
            validationResultList.add(validationResult);
        }

        if (!JsonToken.VALUE_STRING.equals(tk)) {
            return getStringValue(parser);
        }

        // The empty default applies only if the string value itself cannot be read as text.
        return parser.getValueAsString("");
    }


    /**
     * Advances one token. Anything other than true or false gives false, with no validation
     * result.
     */
    private static boolean ReadNextAsBoolean(JsonParser parser) throws IOException
    {
        if (parser.nextToken().isBoolean()==false) {
            return false;
        }
        return parser.getValueAsBoolean(false);
    }


    /**
     * Reads the current token and does not advance. A float or an integer literal such as 0 or 1
     * is read; anything else is reported as a type error and read as 0.
     */
    private static double ReadAsDouble(JsonParser parser, String mediaName, String propertyName,
            Collection<ValidationResult> validationResultList) throws IOException {
        // Stays 0 when the token is not a number, so callers always get a number back.
        double value = 0;
        JsonToken tk = parser.currentToken();
        if (JsonToken.VALUE_NUMBER_FLOAT.equals(tk) || JsonToken.VALUE_NUMBER_INT.equals(tk)) {
            value = parser.getValueAsDouble();
        } else {
            // Generate ValidationResult with ERROR level.
            SimpleDictionary errors = new SimpleDictionary();
            errors.add("property", propertyName);
            // Add real type
            errors.add("value", getStringValue(parser));
            errors.add("type", "double");

            ValidationResult validationResult = new ValidationResult(ValidationLevel.ERROR,
                    MediaValidationCode.STEREO_PARALLAX_METADATA_TYPE_UNSUPPORTED, mediaName, errors);
            validationResultList.add(validationResult);
        }

        return value;
    }

    /**
     * Advances one token, then reads it as a double under the same rules as ReadAsDouble.
     */
    private static double ReadNextAsDouble(JsonParser parser, String mediaName, String propertyName,
            Collection<ValidationResult> validationResultList) throws IOException {
        parser.nextToken();
        return ReadAsDouble(parser,  mediaName,  propertyName, validationResultList);

    }

    /**
     * Range-checks only number tokens, comparing the double against Integer bounds. With bounds -1
     * and 1, a value of 1.5 is reported.
     */
    private static double ReadAsDouble(JsonParser parser, String mediaName, String propertyName,
            Collection<ValidationResult> validationResultList, Integer min, Integer max) throws IOException {
        // Type errors are reported by the unranged call, so a non-number yields one type error and
        // no range error.
        double value = ReadAsDouble(parser, mediaName, propertyName, validationResultList);
        if (JsonToken.VALUE_NUMBER_FLOAT.equals(parser.currentToken()) || JsonToken.VALUE_NUMBER_INT.equals(parser.currentToken())) {
            if ((min != null && value < min) || (max != null && value > max)) {
                // Generate ValidationResult with ERROR level.
                SimpleDictionary errors = new SimpleDictionary();
                errors.add("property", propertyName);
                errors.add("min", String.valueOf(min));
                errors.add("max", String.valueOf(max));
                errors.add("value", getStringValue(parser));

                ValidationResult validationResult = new ValidationResult(ValidationLevel.ERROR,
                        MediaValidationCode.STEREO_PARALLAX_METADATA_VALUE_INVALID, mediaName, errors);
                validationResultList.add(validationResult);
            }
        }

        return value;

    }

    /**
     * Advancing variant used for object fields. For example, a raw value of 1.2 with bounds -1 and
     * 1 is reported as invalid but still returned.
     */
    private static double ReadNextAsDouble(JsonParser parser, String mediaName, String propertyName,
            Collection<ValidationResult> validationResultList, Integer min, Integer max) throws IOException {
        // The advancing read does no range check of its own, so each bad value produces exactly
        // one range error from the check below.
        double value = ReadNextAsDouble(parser, mediaName, propertyName, validationResultList);
        if (JsonToken.VALUE_NUMBER_FLOAT.equals(parser.currentToken()) || JsonToken.VALUE_NUMBER_INT.equals(parser.currentToken())) {
            if ((min != null && value < min) || (max != null && value > max)) {
                // Generate ValidationResult with ERROR level.
                SimpleDictionary errors = new SimpleDictionary();
                errors.add("property", propertyName);
                errors.add("min", String.valueOf(min));
                errors.add("max", String.valueOf(max));
                errors.add("value", getStringValue(parser));

                ValidationResult validationResult = new ValidationResult(ValidationLevel.ERROR,
                        MediaValidationCode.STEREO_PARALLAX_METADATA_VALUE_INVALID, mediaName, errors);
                validationResultList.add(validationResult);
            }
        }

        return value;
    }

    /**
     * Reads the parallax metadata object, checking motionScore, the near statistics and the far
     * and budget statistics. It keeps Data entries only for the near 0.5th percentile statistic.
     */
    private void parseVDxDH(JsonParser parser, ParallaxMetadataDescription parallaxMetadataDescription) throws IOException
    {
        // If the value is not an object, the method returns before this is attached. After an
        // IOException it is still attached with whatever was read.
        ParallaxMetadata parallaxMetadata = new ParallaxMetadataDescription.ParallaxMetadata();
        try {
            // Returns if the value is not an object owned by the parallax metadata key, leaving
            // that key without a ParallaxMetadata.
            JsonToken tk = parser.nextToken(); // Read start object
            if (isStartObject(parser, tk,VDXDH_NAME) == false) {
                return;
            }

             // Create the expected object patterns once
            Pattern patternNear = Pattern.compile(SMOOTHED_NEAR_REGEX);
            // Compiled once per call and reused for every statistic key in the object.
            Pattern patternFarBudget = Pattern.compile(SMOOTHED_FAR_BUDGET_REGEX);

            // Unknown keys and the values of unmatched nested objects are stepped over token by
            // token by this same loop.
            while ((tk = parser.nextToken()) != null) {
                if (isEndObject(parser, tk,VDXDH_NAME))
                    break;

                // motionScore must be at least 0. It is only checked, and its value is not kept.
                if (isFieldName(parser, tk, "motionScore")) {
                    // motionScore is only validated, its value is not kept
                    ReadNextAsDouble(parser,  mediaName,  VDXDH_NAME + ".motionScore",  validationResultList, 0, null);
                }

                // For a START_OBJECT token, Jackson gives the owning key as the current name, and
                // that key is what is tested against both patterns.
                if (JsonToken.START_OBJECT.equals(tk)) {
                    String currentName = parser.currentName();
                    Matcher matcherNear = patternNear.matcher(currentName);
                    Matcher matcherFarBudget = patternFarBudget.matcher(currentName);

                    // List of fields, used for validating against a pre-defined list
                    List<String> fields = new ArrayList<>();

                    // The patterns are anchored at both ends, so find succeeds only when the whole
                    // key matches.
                    if (matcherNear.find()) {
                        String match = matcherNear.group();
                        // The matched text is the whole key, so this check passes for any object
                        // that reached here.
                        if (isStartObject(parser, tk, match) == false) {
                            continue;
                        }

                        // Reads this statistic's object up to its own closing brace, recording its
                        // keys for the required-key check.
                        while ((tk = parser.nextToken()) != null) {
                            if (isEndObject(parser, tk, match)) {
                                validateRequiredFields(mediaName, VDXDH_NAME + "." + currentName, fields,
                                        PARALLAXMETADATA_SMOOTHEDNEAR_REQUIRED_FIElDS, validationResultList);
                                break;
                            }

                            // For both a key token and its value token, this is the key's name.
                            String name = parser.currentName();

                            if(JsonToken.FIELD_NAME.equals(tk)){
                                fields.add(parser.currentName());
                            }

                            // Keys other than raw and VD_by_VH leave data at 0. raw is checked
                            // against -1..1, and VD_by_VH is checked to be at least 0.
                            double data = 0;
                            if (isFieldName(parser, tk, "raw")) {
                                data = ReadNextAsDouble(parser,  mediaName,  VDXDH_NAME + "." + match + "." + name, validationResultList, -1, 1);
                            }
                            else if (isFieldName(parser, tk, "VD_by_VH")) {
                                data = ReadNextAsDouble(parser,  mediaName,  VDXDH_NAME + "." + match + "." + name,  validationResultList, 0, null);
                            }

                            // For the 0.5th percentile statistic, a Data entry is added on every
                            // token the loop sees. A raw or VD_by_VH key consumes its own value,
                            // so it adds one entry carrying that value, while any other key adds
                            // entries with value 0.
                            if (match.equalsIgnoreCase(SMOOTHED_NEAR_0_5th_PERCENTILE)) {
                                Data dt = new ParallaxMetadataDescription.ParallaxMetadata.Data();
                                dt.setName(name);
                                dt.setSource (match);
                                dt.setValue((float) (data));
                                parallaxMetadata.getData().add(dt);
                            }
                        }
                    }
                    else if (matcherFarBudget.find()) {
                        // Far and budget statistics only have their keys collected and raw
                        // required. Their values are neither range-checked nor kept.
                        String match = matcherFarBudget.group();
                        if (isStartObject(parser, tk, match) == false) {
                            continue;
                        }

                        // Reads up to this statistic's closing brace, matched by its key name.
                        while ((tk = parser.nextToken()) != null) {
                            if (isEndObject(parser, tk, match)) {
                                // Validate that vdxdh.smoothedfarbudget entry includes raw
                                validateRequiredFields(mediaName, VDXDH_NAME + "." + currentName, fields,
                                        PARALLAXMETADATA_SMOOTHEDFARBUDGET_REQUIRED_FIElDS, validationResultList);
                                break;
                            }
                            else if(JsonToken.FIELD_NAME.equals(tk)){
                                fields.add(parser.currentName());
                            }

                        }

                    }
                }
            }
        } catch (IOException ex) {
            // Parsing stops at the failure, but the partly filled ParallaxMetadata is still
            // attached below.
            ex.printStackTrace();
            System.err.println("Failed to parse " + VDXDH_NAME +", will continue without it");
        }

        // Replaces any ParallaxMetadata set by an earlier key with the same name.
        parallaxMetadataDescription.setParallaxMetadata(parallaxMetadata);
    }


    /**
     * Records any other top-level key as an additional key carrying its name and an approximate
     * size. A value that is not an object is skipped with skipChildren, which does nothing for a
     * scalar, and no key is recorded.
     */
    private void parseConfig(JsonParser parser, String configName, ParallaxMetadataDescription parallaxMetadataDescription) throws IOException {
        JsonToken token = parser.nextToken();
        if (!isStartObject(parser, token, configName)) {
            parser.skipChildren();
            return;
        }

        // The size is the sum of the UTF-8 byte lengths of the token texts, from the opening brace
        // through the closing brace. Whitespace, commas, colons and quotes are not counted. For
        // example, {"a":1} counts {, a, 1 and } for 4 bytes.
        int size = 0;
        size += parser.getText().getBytes("UTF-8").length;
        // Stops at the closing brace owned by configName. Nested objects have their own owning
        // names, so their braces do not end the loop.
        while (!parser.isClosed()) {
            token = parser.nextToken();
            String text = parser.getText();
            size += text.getBytes("UTF-8").length;

            if (isEndObject(parser, token, configName)) {
                break;
            }
        }

        // The AdditionalKeys container is created only when the first such key is seen.
        AdditionalKeys additionalKeys = parallaxMetadataDescription.getAdditionalKeys();
        if(additionalKeys == null) {
            additionalKeys = new AdditionalKeys();
            parallaxMetadataDescription.setAdditionalKeys(additionalKeys);
        }

        // One Key is appended per top-level key, so a repeated key name appears more than once.
        Key key = new ParallaxMetadataDescription.AdditionalKeys.Key();
        key.setSize(size);
        key.setName(configName);

        additionalKeys.getKey().add(key);
    }


    /**
     * Checks the whole input against a draft-7 JSON Schema read from schemaPath and reports the
     * outcome as ValidationResults. Returns false on any schema error or I/O failure. describe
     * ignores the return value and relies only on the results added.
     */
    private static boolean validateAgainstSchema(String schemaPath, LeghornValidationContext ctx, SeekableDataInput sdi,
            Collection<ValidationResult> validationResultList)
            throws IOException {
        // Starts as passed. It is set to false by any schema violation or by a failure to read the
        // schema or the input.
        boolean res = true;
        try (InputStream fis = new FileInputStream(schemaPath))
        {
            JsonSchemaFactory factory = JsonSchemaFactory.getInstance(SpecVersion.VersionFlag.V7);

            JsonSchema jsonSchema = factory.getSchema(fis);

            // The input is read through its own stream, separate from the later parse in describe.
            InputStream inputStream = null;
            if (sdi instanceof FileSeekableDataInput) {
                FileSeekableDataInput fsdi = (FileSeekableDataInput)sdi;
                inputStream = new FileInputStream(fsdi.getFilePath());
            } else {
                // A non-file input is copied whole into memory. The length is cast to int, so the
                // input must fit in an int-sized array.
                byte[] data = new byte[(int)sdi.length()];
                sdi.readFully(data);
                inputStream = new ByteArrayInputStream(data);
                // Rewinds the input so that describe can read it again from the start.
                sdi.seek(0);
            }


            ObjectMapper objectMapper = new ObjectMapper();
            JsonFactory jsonFactory = objectMapper.getFactory();
            JsonParser jsonParser = jsonFactory.createParser(inputStream);
            JsonNode jsonNode;

            // Each pass reads one complete top-level value into a tree. The loop ends when
            // readTree finds no further content and returns null.
            while (jsonParser.nextToken() != JsonToken.END_OBJECT)
            {
                jsonNode = objectMapper.readTree(jsonParser);
                if (jsonNode==null) {
                    break;
                }
                // All violations for one value are put into a single ERROR result, keyed by the
                // JSON path each message gives.
                Set<ValidationMessage> validationMessages = jsonSchema.validate(jsonNode);
                if (!validationMessages.isEmpty()) {
                    // Generate ValidationResult with ERROR level.
                    SimpleDictionary errors = new SimpleDictionary();

                    Iterator<ValidationMessage> it = validationMessages.iterator();
                    while (it.hasNext()) {
                        ValidationMessage message = it.next();
                        errors.add(message.getPath(), message.getMessage());
                    }

                    ValidationResult validationResult = new ValidationResult(ValidationLevel.ERROR,
                            MediaValidationCode.ASSET_VALIDATOR_ERROR,
                            ctx.getMediaName(),
                            "Validation against `"+schemaPath+"` failed.",
                            errors);
                    validationResultList.add(validationResult);

                    res = false;
                }
            }
        }
        catch(IOException e) {
            // Reading the schema or the input failed. This is reported as a single ERROR result
            // with empty details.
            e.printStackTrace();
            res = false;
            ValidationResult validationResult = new ValidationResult(ValidationLevel.ERROR,
                    MediaValidationCode.ASSET_VALIDATOR_ERROR,
                    ctx.getMediaName(),
                    "Validation against `"+schemaPath+"` failed.",
                    new SimpleDictionary());
            validationResultList.add(validationResult);
        }

        // An INFO result is added only when the schema check found nothing and raised no I/O
        // error.
        if (res) {
            // Generate ValidationResult with INFO level.
            ValidationResult validationResult = new ValidationResult(ValidationLevel.INFO,
                    MediaValidationCode.DATA_INFO, ctx.getMediaName(),
                    "Validation against `" + schemaPath + "` passed.",
                    new SimpleDictionary());
            validationResultList.add(validationResult);
        }
        return res;
    }



    /**
     * Parses the input into a ParallaxMetadataDescription, orders its messages, attaches
     * notifications built from every collected validation result, and returns the marshalled node.
     * It returns null when the root is not a JSON object.
     */
    public ContainerDescription<Node> describe(LeghornValidationContext ctx, SeekableDataInput sdi, ContainerType type) throws IOException, DescriptionException {
        ParallaxMetadataDescription parallaxMetadataDescription = new ParallaxMetadataDescription();
        DescriberInformation describerInformation = new DescriberInformation();

        describerInformation.setVersion(getToolVersion());
        describerInformation.setName(getToolName());

        parallaxMetadataDescription.setDescriber(describerInformation);

        // Must happen before any parsing, because every instance parser attaches mediaName to its
        // results.
        mediaName = ctx.getMediaName();


        // The schema check runs only when this system property holds a schema file path.
        String schemaPath = System.getProperty("VALIDATE_PARALLAX_METADATA_AGAINST_JSON_SCHEMA_PATH");
        if (schemaPath != null)
            validateAgainstSchema(schemaPath, ctx, sdi, validationResultList);


        JsonFactory factory = new JsonFactory();

        // Same input handling as validateAgainstSchema: a file is reopened by path, and anything
        // else is copied into memory and then rewound.
        InputStream inputStream = null;
        if (sdi instanceof FileSeekableDataInput) {
            FileSeekableDataInput fsdi = (FileSeekableDataInput)sdi;
            inputStream = new FileInputStream(fsdi.getFilePath());
        } else {
            byte[] data = new byte[(int)sdi.length()];
            sdi.readFully(data);
            inputStream = new ByteArrayInputStream(data);
            sdi.seek(0);
        }

        // Parses the input in streaming fashion, so each sub-parser must leave the parser just
        // after the value it read.
        JsonParser parser = factory.createParser(inputStream);

        // Top-level keys other than the timed metadata and parallax metadata are recorded as additional keys.

        try {
            // Returns null before any notifications are built, so results gathered so far,
            // including schema results, are not returned.
            JsonToken tk = parser.nextToken(); // Read start object
            if (isStartObject(parser, tk, "") == false) {
                return null;
            }
            // Dispatches on each top-level key name, ignoring case, until the root's closing
            // brace.
            while ((tk = parser.nextToken()) != null) {
                if (isEndObject(parser, tk, ""))
                    break;

                // Used only for keys routed to parseConfig. The "[Null str]" placeholder is stored
                // only if a key has no name.
                String curName = (parser.currentName() == null)? "[Null str]":parser.currentName();

                if (isFieldName(parser, tk, DISPARITY_NAME)) {
                    parseDisparity(parser, parallaxMetadataDescription);
                }
                else if (isFieldName(parser, tk, VDXDH_NAME)) {
                    parseVDxDH(parser, parallaxMetadataDescription);
                }
                else {
                    // Any key other than the two known ones becomes an additional key with a size.
                    parseConfig(parser, curName, parallaxMetadataDescription);
                }
            }
            // The parser is closed only on the normal path.
            parser.close();

        } catch (Exception ex) {
            // Any failure stops the parse. The description keeps everything filled in up to that
            // point.
            ex.printStackTrace();
            System.err.println("Failed to parse parallax metadata, will continue without it");
        }
        // File size is the parser's current byte offset: after a full parse, the end of the root
        // object, and after a failure, wherever parsing stopped. The offset is cast to int.
        parallaxMetadataDescription.setFileSize((int)parser.currentLocation().getByteOffset());

        // Set "messages" with order defined by "messageOperatorGeometry"
        ParallaxTimedMetadata parallaxTimedMetadata = parallaxMetadataDescription.getParallaxTimedMetadata();
        // Only present once the timed metadata key has been seen.
        if(parallaxTimedMetadata != null)
        {
            // Keeps only messages matching an entry of messageOperatorGeometry, in table order,
            // taking the first match for each entry. Messages with any other operator are left out
            // of the output.
            Messages orderedMessages = new Messages();
            for (String[] messageType : messageOperatorGeometry) {
                // The table's null geometry is passed straight to getMessage for the
                // parallax.min.measured entry.
                Message currMessage = getMessage(parallaxTimedMetadata.getMessages(), messageType[0], messageType[1]);
                if (currMessage != null)
                {
                    // Create a dummy 'values' to all-null to "mute" printing this entry in json
                    if (currMessage.getValues() == null)
                    {
                        Values value = new Values();
                        value.setAllNull(true);
                        currMessage.setValues(value);
                    }
                    orderedMessages.getMessage().add(currMessage);
                }
            }

            parallaxTimedMetadata.setMessages(orderedMessages);
        }

        // A NotificationList is attached only when there are results. Otherwise the populator
        // receives null from getNotifications.
        if(validationResultList.size() > 0) {
            NotificationList notificationList = new NotificationList();
            parallaxMetadataDescription.setNotifications(notificationList);
        }

        // Turns every collected ValidationResult into notifications on the description.
        new StereoDisparityJsonNotificationListPopulator(validationResultList, parallaxMetadataDescription.getNotifications(),
                mediaName).populate();
        // The description is marshalled into a DOM node, which becomes the single stream of the
        // returned container description.
        Node parallaxMetadataDescriptionNode = JaxbMarshallingUtility.toNode(parallaxMetadataDescription);

        return new SingleStreamContainerDescription(parallaxMetadataDescriptionNode,"Stereoscopic Disparity", null, type);
    }




    @Override
    public String getToolName() {
        return "FoghornLeghorn Parallax Metadata Describer";
    }


    /**
     * Debug aid that dumps every token of a JSON file to standard output.
     */
    public static void printParserOutput(Path dispfile) throws IOException {
        JsonFactory factory = new JsonFactory();
        printParserOutput(factory.createParser(dispfile.toFile()));
    }
    /**
     * Prints one line per token, indented two spaces per nesting level, and closes the parser at
     * the end.
     */
    public static void printParserOutput(JsonParser parser) throws IOException {
        int indentLevel = 0;
        JsonToken token;

        while ((token = parser.nextToken()) != null) {
            switch (token) {
            case START_OBJECT:
            case START_ARRAY:
                printIndentedLine(indentLevel, token, parser);
                indentLevel++;
                break;
            case END_OBJECT:
            case END_ARRAY:
                // The level drops before printing, so a closing token lines up with its opening
                // one.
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
     * Each line shows the token type, the current name, the current value object and the value
     * read as string, double and int, using the placeholders or -1 when a value is absent.
     */
    private static void printIndentedLine(int indentLevel, JsonToken token, JsonParser parser) throws IOException {
        String indent = createIndent(indentLevel * 2);
        String curName = (parser.currentName() == null)? "[Null str]":parser.currentName();
        String curVal = (parser.getCurrentValue()== null)? "[Null obj]":parser.getCurrentValue().toString();
        String valAsString = parser.getValueAsString("[Null]");
        double valAsDouble = parser.getValueAsDouble(-1);
        int valAsInteger = parser.getValueAsInt(-1);

        String tokenToString = token.toString();
        String output = String.format("%s[%s]\tName:%s, curVal:%s, asString:%s, asDouble:%f, asInt:%d", indent, tokenToString, curName, curVal, valAsString, valAsDouble, valAsInteger);

        System.out.println(output);
    }

    /**
     * Builds a string of length spaces. A length of 0 or less gives an empty string.
     */
    private static String createIndent(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(' ');
        }
        return sb.toString();
    }

    /**
     * Returns null when the value is not an array, and the entries read so far when an exception
     * occurs.
     */
    private static List<String> parseSourceFilenamesArray(JsonParser parser) {
        List<String> entries = new ArrayList<>();
        try {
            JsonToken tk = parser.nextToken(); // Read start array
            // The START_ARRAY token carries its owning key name, "sourceFilenames".
            if (isStartArray(parser, tk, "sourceFilenames") == false) {
                return null;
            }
            while ((tk = parser.nextToken()) != null) {
                if (isEndArray(parser, tk, "sourceFilenames"))
                    break;
                // Numbers are stored as their text. JSON null and nested structures are stored as
                // "" because getValueAsString returns its default for them. The tokens inside a
                // nested structure are each added as well.
                entries.add(parser.getValueAsString(""));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.err.println("Failed to parse sourceFilenames, will continue without it");
        }

        // Entries are not checked for type or content, so no validation result is ever produced
        // here.
        return entries;
    }

    /**
     * A JSON null is stored as null so that it still counts toward the length checked against
     * rows*columns. A value that is not a number is reported and not stored, which shortens the
     * list. Returns null when the value is not an array, and the entries read so far when an
     * exception occurs.
     */
    private static List<Float> parseValues(JsonParser parser, String mediaName, String propertyName,
            Collection<ValidationResult> validationResultList) {
        // A fresh list per call. The caller compares its size with rows*columns or with the
        // rectangle count.
        List<Float> values = new ArrayList<>();
        try {
            JsonToken tk = parser.nextToken(); // Read start array
            if (isStartArray(parser, tk, "values") == false) {
                return null;
            }
            int valueIdx = 0;
            while ((tk = parser.nextToken()) != null) {
                if (isEndArray(parser, tk, "values"))
                    break;

                // JSON null is kept as a null entry and still advances the index used in reported
                // paths.
                if (JsonToken.VALUE_NULL.equals(parser.currentToken())) {
                    values.add(null);
                    valueIdx++;
                    continue;
                }

                // The values are expected to be within [-1, 1]
	            float value = (float)ReadAsDouble(parser, mediaName,
	                    propertyName + ".values[" + valueIdx + "]", validationResultList, -1, 1);

                // Only number tokens are stored, so a string value is reported by ReadAsDouble and
                // then dropped. For example, [0.1, "x", 0.2] gives two stored values and one type
                // error.
                if (JsonToken.VALUE_NUMBER_FLOAT.equals(parser.currentToken()) || JsonToken.VALUE_NUMBER_INT.equals(parser.currentToken())) {
                    values.add(value);
                    valueIdx++;
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            System.err.println("Failed to parse values, will continue without it. " + ex.getMessage());
        }

        return values;
    }

    /**
     * Reads an array of rectangle objects into double[4] entries holding x, y, width and height,
     * sorted by those fields in that order. Returns null when the value is not an array or when
     * any element is not an object.
     */
    private static List<double[]> parseRectangles(JsonParser parser, String mediaName, String propertyName,
            Collection<ValidationResult> validationResultList) {
        // Filled only with rectangles that have all four keys, so the list can be shorter than the
        // JSON array.
        List<double[]> rectangles = new ArrayList<>();
        try {
            JsonToken tk = parser.nextToken(); // Read start array
            if (isStartArray(parser, tk, "rectangles") == false) {
                return null;
            }
            int rectangleIdx = 0;
            while ((tk = parser.nextToken()) != null) {
                if (isEndArray(parser, tk, "rectangles")) {
                    break;
                }

                // A non-object element discards every rectangle read so far.
                if (!isStartObject(parser, tk, "")) {return null;}

                // List of fields, used for validating against a pre-defined list
                List<String> fields = new ArrayList<>();
                // Coordinates of this rectangle
                double[] rectangle = new double[4];

                // Missing coordinates stay 0 in the array, but an incomplete rectangle is not
                // added to the list.
                while ((tk = parser.nextToken()) != null) {
                    // The rectangle is added before the key checks run, because
                    // validateNoAdditionalFields removes the required keys from fields.
                    if (isEndObject(parser, tk, "")) {
                        // Add rectangle for set counting
                        if (fields.contains("x") && fields.contains("y") && fields.contains("width")
                            && fields.contains("height")) {
                            // The same array instance is added whenever all four keys were
                            // present, including when a key appears twice.
                            rectangles.add(rectangle);
                        }

                        // Validate that each "rectangle" object includes x, y, width, height
                        validateRequiredFields(mediaName, propertyName + ".rectangles[" + String.valueOf(rectangleIdx) + "]",
                                fields, PARALLAXCONTOURMAP_RECTANGLE_REQUIRED_FIElDS, validationResultList);
                        // Validate that each "rectangle" object should not contain fields outside of x, y, width, height
                        validateNoAdditionalFields(mediaName, propertyName + ".rectangles[" + String.valueOf(rectangleIdx) + "]",
                        		fields, PARALLAXCONTOURMAP_RECTANGLE_REQUIRED_FIElDS, validationResultList);

                        // The index counts every element, including incomplete ones, so reported
                        // paths line up with the JSON array.
                        rectangleIdx++;
                        break;
                    }
                    else if (JsonToken.FIELD_NAME.equals(tk)) {
                        // Collect field names
                        fields.add(parser.currentName());
                    }

                    // Each coordinate must lie in 0..1. A value outside that range is reported but
                    // still stored.
                    if (isFieldName(parser, tk, "x")) {
                        // The rectangles are expected to be within [0, 1]
                        rectangle[0] = ReadNextAsDouble(parser, mediaName,
                                propertyName + ".rectangles[" + String.valueOf(rectangleIdx) + "].x", validationResultList, 0, 1);
                    } else if (isFieldName(parser, tk, "y")) {
                        // The rectangles are expected to be within [0, 1]
                        rectangle[1] = ReadNextAsDouble(parser, mediaName,
                                propertyName + ".rectangles[" + String.valueOf(rectangleIdx) + "].y", validationResultList, 0, 1);
                    } else if (isFieldName(parser, tk, "width")) {
                        // The rectangles are expected to be within [0, 1]
                        rectangle[2] = ReadNextAsDouble(parser, mediaName,
                                propertyName + ".rectangles[" + String.valueOf(rectangleIdx) + "].width", validationResultList, 0, 1);
                    } else if (isFieldName(parser, tk, "height")) {
                        // The rectangles are expected to be within [0, 1]
                        rectangle[3] = ReadNextAsDouble(parser, mediaName,
                                propertyName + ".rectangles[" + String.valueOf(rectangleIdx) + "].height", validationResultList, 0, 1);
                    }
                }
            }
        } catch (Exception ex) {
            // After a failure, the rectangles read so far are still sorted and returned.
            ex.printStackTrace();
            System.err.println("Failed to parse rectangles, will continue without it");
        }

        // Sort rectangles
        rectangles.sort(new Comparator<double[]>() {
                // Sorting makes the same set of rectangles compare equal position by position in
                // addRectangleIfNotExist, whatever order the file listed them in. For example,
                // (0.5,0,…) and (0.1,0.2,…) come out with x=0.1 first.
                public int compare(double[] list1, double[] list2) {
                    // Compare x values
                    int result = Double.compare(list1[0], list2[0]);
                    if (result == 0) {
                        // Compare y values
                        result = Double.compare(list1[1], list2[1]);
                        if (result == 0) {
                            // Compare width values
                            result = Double.compare(list1[2], list2[2]);
                            if (result == 0) {
                                // Compare height values
                                result = Double.compare(list1[3], list2[3]);
                            }
                        }
                    }
                    return result;
                }
            });

        return rectangles;
    }

    /**
     * Returns the first message, in list order, whose operator and geometry equal the given ones,
     * ignoring case. A null geometry matches only a null geometry unless the identical-reference
     * check below applies. Returns null when nothing matches.
     */
    private static Message getMessage(Messages messages, String operator, String geometry ) {
    	// Linear scan, called once per contour map and once per table entry.
    	for (Message message : messages.getMessage()) {
    	    // An identical operator reference matches regardless of geometry
    	    if (message.getOperator() == operator ||
    	            (message.getOperator() != null && message.getOperator().equalsIgnoreCase(operator)
    	            && (message.getGeometry() == geometry ||
    	                (message.getGeometry() != null && message.getGeometry().equalsIgnoreCase(geometry))))) {
    	        return message;
            }
        }

    	return null;
    }

    /*
     *  Update the "intervals" field, named "interval", within "message",
     *  based on the "begin" and "duration" read in a "parallaxtimedmetadata" entry.
     */
    private static void addIntervals(Message currMessage, int begin, int duration) {
    	// Each call appends one interval, so every element that touches a message contributes one
    	// interval, even when it is adjacent to the previous one.
    	Intervals.Interval interval = new ParallaxMetadataDescription.ParallaxTimedMetadata.Messages.Message.Intervals.Interval();
        interval.setBegin(begin);
        // end is begin+duration. For example, start 10 and duration 5 give the interval 10..15.
        interval.setEnd(begin + duration);
    	// The first interval creates the container, and a single interval counts as strictly
    	// increasing.
    	if (currMessage.getIntervals() == null) {
            Intervals intervals = new ParallaxMetadataDescription.ParallaxTimedMetadata.Messages.Message.Intervals();
            intervals.getInterval().add(interval);
            intervals.setStrictIncrease(true);
    		currMessage.setIntervals(intervals);
    	} else {
    		// If not strictly increased, we need to set strictIncrease false
    		Intervals intervals = currMessage.getIntervals();
    		// The last interval is taken before the new one is appended.
    		Intervals.Interval lastInterval = intervals.getInterval().get(intervals.getInterval().size()-1);
    		intervals.getInterval().add(interval);
    		// Only neighbouring starts are compared. For example, starts 0, 10, 10 set
    		// strictIncrease to false on the third call.
    		if (interval.getBegin() <= lastInterval.getBegin()) {
    			intervals.setStrictIncrease(false);
    		}
    	}
    }

    /*
     *  Add the rectangle if the set of rectangles has not been added
     */
    private static void addRectangleIfNotExist(List<List<double[]>> rectanglesSet, List<double[]> newRectangles) {
        // Keeps rectanglesSet as a list of distinct rectangle lists. Duplicates are detected by
        // comparing sorted lists element by element.
        if (newRectangles == null) {return;}

        // Lists of different sizes can never match.
        int length = newRectangles.size();
        boolean exist = false;
        for (List<double[]> rectangles : rectanglesSet) {
            // Skips stored lists of a different length without comparing their contents.
            if (length != rectangles.size()) {continue;}

            boolean match = true;
            for (int i = 0; i < length; i++) {
                // Uses exact double equality, so coordinates that differ only in their last digits
                // count as different sets.
                if(newRectangles.get(i)[0] != rectangles.get(i)[0] ||
                   newRectangles.get(i)[1] != rectangles.get(i)[1] ||
                   newRectangles.get(i)[2] != rectangles.get(i)[2] ||
                   newRectangles.get(i)[3] != rectangles.get(i)[3]) {
                    match = false;
                    break;
                }
            }
            if (match) {
                exist = true;
                break;
            }
        }
        if (!exist) {
            // Stores the given list itself, not a copy.
            rectanglesSet.add(newRectangles);
        }
    }

    /**
     * Joins adjacent intervals in list order, then sorts a copy to decide whether any frames are
     * missing or covered twice.
     */
    private static void checkIntervals(Message.Intervals intervals)
    {
        // This is the message's own list, so the merged intervals replace the originals in the
        // output.
        List<Message.Intervals.Interval> intervalList = intervals.getInterval();
        // A copy of the original intervals is kept for the scan, because the live list is cleared
        // and rebuilt.
        List<Message.Intervals.Interval> intervalListCopy = new ArrayList<Message.Intervals.Interval>(intervalList);

        // Unify consecutive intervals (where interval1.end == interval2.begin)
        intervalList.clear();

        // The first interval object is reused, and its end may be extended in place by later
        // merges.
        intervalList.add(intervalListCopy.get(0));
        // Only intervals next to each other in document order are joined. For example, 0..5,
        // 5..10, 12..20 become 0..10 and 12..20.
        for (int i = 1; i < intervalListCopy.size(); i++)
        {
            // unify consecutive items upon scanning
            if (intervalListCopy.get(i).getBegin() == intervalListCopy.get(i-1).getEnd())
            {
                Message.Intervals.Interval lastInterval = intervalList.get(intervalList.size()-1);
                lastInterval.setEnd(intervalListCopy.get(i).getEnd());
            }
            else
                intervalList.add(intervalListCopy.get(i));
        }

        // The sorted copy is used only for the checks. The stored list stays in document order.
        intervalListCopy = new ArrayList<Message.Intervals.Interval>(intervalList); // backup with unified list
        // Sorts by begin, then by end.
        intervalListCopy.sort((p1, p2) -> {
            // Compare by begin first
            int intervalBeginComparison = Integer.compare(p1.getBegin(), p2.getBegin());
            if (intervalBeginComparison != 0) {
                return intervalBeginComparison;
            }

            // If begin is the same, compare by end
            return Integer.compare(p1.getEnd(), p2.getEnd());
        });

        // check whether there is a gap or an overlap between consecutive intervals, based on sorted intervals
        boolean gap = (intervalListCopy.get(0).getBegin() != 0);
        // gap is already true when the first sorted interval does not start at frame 0.
        boolean overlap = false;
        for (int i = 1; i < intervalListCopy.size(); i++)
        {
            // A start before the previous end is an overlap, and a start after it is a gap. In the
            // example 0..10 and 12..20, 12 > 10 sets gap.
            if (intervalListCopy.get(i).getBegin() < intervalListCopy.get(i-1).getEnd())
                overlap = true;
            if (intervalListCopy.get(i).getBegin() > intervalListCopy.get(i-1).getEnd())
                gap = true;
        }
        intervals.setGap(gap);
        intervals.setOverlap(overlap);
    }

    /**
     * Reports, as one ERROR result, every required key missing from fields. Duplicate or extra
     * keys in fields do not matter. For example, fields [version, messages] report the missing key
     * "sampleRate".
     */
    private static void validateRequiredFields(String mediaName, String propertyName,
            List<String> fields, List<String> requiredFields, Collection<ValidationResult> validationResultList) {

        // containsAll is the fast path. The missing keys are worked out only when something is
        // absent.
        if (!fields.containsAll(requiredFields)) {
            // requiredFields is copied first so that the shared static list is not changed.
            List<String> missingFields = new ArrayList<>(requiredFields);
            missingFields.removeAll(fields);
            SimpleDictionary errors = new SimpleDictionary();
            errors.add("object", propertyName);
            errors.add("property", String.join(", ", missingFields));
            errors.add("requiredProperties", String.join(", ", requiredFields));

            ValidationResult validationResult = new ValidationResult(ValidationLevel.ERROR,
                    MediaValidationCode.STEREO_PARALLAX_METADATA_REQUIRED_PRROPERTY_MISSING, mediaName, errors);
            validationResultList.add(validationResult);
        }
    }

    /**
     * Reports an ERROR when enumValue is not in the list. The comparison is case-sensitive, but
     * the caller reaches this only after case-insensitive checks for min and max have failed.
     */
    private static void validateEnumSupported(String mediaName, String propertyName,
            String enumValue, List<String> supportedEnum, Collection<ValidationResult> validationResultList) {

        // A null enumValue is never passed, because the caller checks operator for null first.
        if (!supportedEnum.contains(enumValue)) {
            SimpleDictionary errors = new SimpleDictionary();

            errors.add("property", propertyName);
            errors.add("enumValue", enumValue);
            errors.add("supportedEnumValues", String.join(", ", supportedEnum));

            ValidationResult validationResult = new ValidationResult(ValidationLevel.ERROR,
                    MediaValidationCode.STEREO_PARALLAX_METADATA_ENUM_NOTSUPPORTED, mediaName, errors);
            validationResultList.add(validationResult);
        }
    }

    /**
     * Removes requiredFields from the caller's fields list in place, then reports whatever remains
     * as unsupported keys. Callers must finish any other checks on fields before calling this.
     */
    private static void validateNoAdditionalFields(String mediaName, String propertyName,
            List<String> fields, List<String> requiredFields, Collection<ValidationResult> validationResultList) {

        // Removes every occurrence, so a repeated required key does not count as an extra key.
        fields.removeAll(requiredFields);
        if (fields.size() > 0) {
            SimpleDictionary errors = new SimpleDictionary();
            errors.add("object", propertyName);
            errors.add("property", String.join(", ", fields));
            errors.add("supportedProperties", String.join(", ", requiredFields));

            ValidationResult validationResult = new ValidationResult(ValidationLevel.ERROR,
                    MediaValidationCode.STEREO_PARALLAX_METADATA_PRROPERTY_UNSUPPORTED, mediaName, errors);
            validationResultList.add(validationResult);
        }
    }

    /**
     * Passes when exactly one of the first two groups is fully present and no key of the other
     * group appears. For example, rows with columns passes, rectangles alone passes, rows alone
     * fails, and rows with columns plus rectangles fails.
     */
    private static void validateOneOfFields(String mediaName, String propertyName, List<String> fields,
            List<List<String>> oneOfFields, Collection<ValidationResult> validationResultList) {
        // Only the first two groups are read.
        List<String> properties0 = oneOfFields.get(0);
        List<String> properties1 = oneOfFields.get(1);
        // Stays true only when one group is complete and the other group is entirely absent.
        boolean ret = true;
        // Exclude cases when 0) all properties0 fields are found and any of properties1 fields are also found
        // 1) all properties1 fields are found and any of properties0 fields are also found
        if (fields.containsAll(properties0)) {
            for (String item : properties1) {
                if (fields.contains(item))
                    ret = false;
            }
        }
        else if (fields.containsAll(properties1)) {
            for (String item : properties0) {
                if (fields.contains(item))
                    ret = false;
            }
        }
        else {
            ret = false;
        }

        // The error lists both groups and every key that was actually seen.
        if (!ret) {
            SimpleDictionary errors = new SimpleDictionary();
            errors.add("object", propertyName);
            errors.add("properties0", String.join(", ", properties0));
            errors.add("properties1", String.join(", ", properties1));
            errors.add("properties", String.join(", ", fields));

            ValidationResult validationResult = new ValidationResult(ValidationLevel.ERROR,
                    MediaValidationCode.STEREO_PARALLAX_METADATA_ONE_OF_PROPERTIES, mediaName, errors);
            validationResultList.add(validationResult);
        }
    }

    /**
     * Checks the values count against rows*columns for a tile map, and otherwise against the
     * number of rectangles. JSON nulls count toward valueCnt.
     */
    private static void validateLengthOfValues(String mediaName, String propertyName,
            int rows, int columns, List<double[]> rectangles, int valueCnt, Collection<ValidationResult> validationResultList) {
        // Applies only when both counts were given. For example, rows 2, columns 3 and five values
        // give an error. When this check applies, the rectangle check is skipped.
        if (rows != -1 && columns != -1 && rows * columns != valueCnt) {
        		SimpleDictionary errors = new SimpleDictionary();
        		errors.add("object", propertyName);
        		errors.add("rule", String.format("The length of the values array (%d) does not equal rows (%d) * columns (%d)", valueCnt, rows, columns));
        		ValidationResult validationResult = new ValidationResult(ValidationLevel.ERROR,
                    MediaValidationCode.STEREO_PARALLAX_METADATA_ADDITIONAL_RULES, mediaName, errors);
        		validationResultList.add(validationResult);
       }
       else if (rectangles != null && rectangles.size() != valueCnt) {
               SimpleDictionary errors = new SimpleDictionary();
	           errors.add("object", propertyName);
	           errors.add("rule", String.format("The length of the values array (%d) does not equal the length of rectangles array (%d)", valueCnt, rectangles.size()));
               ValidationResult validationResult = new ValidationResult(ValidationLevel.ERROR,
                    MediaValidationCode.STEREO_PARALLAX_METADATA_ADDITIONAL_RULES, mediaName, errors);
               validationResultList.add(validationResult);
        }
    }
}
