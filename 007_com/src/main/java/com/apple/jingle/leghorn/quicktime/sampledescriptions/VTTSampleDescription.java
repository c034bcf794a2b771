/*
 * Parses sample descriptions of format 'wvtt' or 'svtt' and their extension atoms.
 * createSampleDescriptionExtension maps an extension's four-character type to one of four inner
 * extension classes. Each inner class reads its own payload first and then defers to the base
 * extension parse. Two shared helpers bound a payload by its atom size and read fixed-length ASCII
 * strings. The 'vttR' extension walks a list of 'rsrc' atoms and hands each payload to
 * vttResourcePayload, which reports how many bytes it used so that the caller can track the
 * remaining budget.
 */
package com.apple.jingle.leghorn.quicktime.sampledescriptions;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.util.KeyValuePair;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.List;

public class VTTSampleDescription extends SampleDescription {

    @Override
    public void parseSampleDescription( LeghornValidationContext ctx,
                                        BaseParser quickTimeParser,
                                        SeekableDataInput movieFile) throws IOException {

        // dataFormat must already be set when this runs. For any other format the method returns
        // without reading anything, leaving the stream position untouched.
        if (!"wvtt".equals(dataFormat) && !"svtt".equals(dataFormat)) return;

        super.parseSampleDescription(ctx, quickTimeParser, movieFile);
    }

    @Override
    public List<KeyValuePair> getProperties() {
        return super.getProperties();
    }

    public SampleDescription.SampleDescriptionExtension createSampleDescriptionExtension(String extensionType, long sdeSize, long sdeOffset) {
        // Unknown types fall back to a plain base extension, so callers get a non-null extension
        // for every type string. The inner classes are non-static and need this description as
        // their enclosing instance.
        SampleDescription.SampleDescriptionExtension extension = new SampleDescription.SampleDescriptionExtension();
        if (extensionType.equals("vttC")) {
            extension = new vttCSampleDescriptionExtension();
        } else if (extensionType.equals("vlab")) {
            extension = new vlabSampleDescriptionExtension();
        } else if (extensionType.equals("rqdf")) {
            extension = new rqdfSampleDescriptionExtension();
        } else if (extensionType.equals("vttR")) {
            extension = new vttRSampleDescriptionExtension();
        }
        // Offset, size and type are set after the class is chosen, so payloadLength can later read
        // the atom size from any of them.
        extension.setAttributes(sdeOffset, sdeSize, extensionType);
        return extension;
    }

    public String toString() {
        return super.toString();
    }

    private static int payloadLength(SampleDescription.SampleDescriptionExtension extension, SeekableDataInput input, long parentMaxOffset) throws IOException, QtFileCorruptException {
        // Subtracts the 8-byte size-and-type header. Example: size 20 at file pointer 100 with
        // parentMaxOffset 110 gives len 12, which exceeds the 10 bytes left and throws. A size
        // below 8 gives a negative len and also throws.
        long len = extension.getAtomSize() - 8;
        if (len < 0 || len > parentMaxOffset - input.getFilePointer()) {
            throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Atom '" + extension.getExtensionType() + "' extends beyond its parent. Size:" + String.valueOf(extension.getAtomSize()), input.getFilePointer() - 1);
        }
        return (int) len;
    }

    private static String readStringBytes(SeekableDataInput input, int len) throws IOException {
        byte[] stringBytes = new byte[len];
        input.readFully(stringBytes);
        // Reads exactly len bytes. A length of 0 yields an empty string, and ASCII decoding gives
        // one char per byte.
        return new String(stringBytes, 0, len, "ASCII");
    }

    public class vttCSampleDescriptionExtension extends SampleDescription.SampleDescriptionExtension {

        /**
         * Holds the whole payload as one string; it stays empty until parsing runs.
         */
        String _config = "";

        public void parseSampleDescriptionExtension(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile, long parentMaxOffset) throws IOException, QtFileCorruptException {
            // The payload is read before the base parse runs, so the base parse sees the stream
            // positioned after this atom's data.
            int commentLen = payloadLength(this, movieFile, parentMaxOffset);
            _config = readStringBytes(movieFile, commentLen);
            super.parseSampleDescriptionExtension(ctx, quickTimeParser, movieFile, parentMaxOffset);
        }

        public String config() {
            return _config;
        }

        public String toString() {
            return super.toString() + propsToString(getProperties());
        }

        public List<KeyValuePair> getProperties() {
            List<KeyValuePair> l = super.getProperties();
            l.add(new KeyValuePair("config", _config));
            return l;
        }
    }

    public class vlabSampleDescriptionExtension extends SampleDescription.SampleDescriptionExtension {

        String _label = "";

        public void parseSampleDescriptionExtension(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile, long parentMaxOffset) throws IOException, QtFileCorruptException {
            // Same order as 'vttC': the label is taken from the full payload first, then the base
            // parse runs.
            int commentLen = payloadLength(this, movieFile, parentMaxOffset);
            _label = readStringBytes(movieFile, commentLen);
            super.parseSampleDescriptionExtension(ctx, quickTimeParser, movieFile, parentMaxOffset);
        }

        public String label() {
            return _label;
        }

        public String toString() {
            return super.toString() + propsToString(getProperties());
        }

        public List<KeyValuePair> getProperties() {
            List<KeyValuePair> l = super.getProperties();
            l.add(new KeyValuePair("label", _label));
            return l;
        }
    }

    public class rqdfSampleDescriptionExtension extends SampleDescription.SampleDescriptionExtension {

        List<String> _features = Lists.newArrayList();

        public void parseSampleDescriptionExtension(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile, long parentMaxOffset) throws IOException, QtFileCorruptException {
            int totalLen = payloadLength(this, movieFile, parentMaxOffset);
            // One 'feat' header plus data needs more than 8 bytes, so a payload of 8 bytes or
            // fewer is rejected before any read.
            if (totalLen <= 8) {
                throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "We were expecting a list of 'feat' but there is not enough space for the atom: totalLen:" + String.valueOf(totalLen), movieFile.getFilePointer() - 1);
            }
            // Each pass consumes one 'feat' atom. Example: totalLen 30 with a 12-byte feat (4-byte
            // string) leaves 18, then a 10-byte feat leaves 8 and the loop stops; up to 8 trailing
            // bytes are left unread.
            while (totalLen > 8) {
                int featLen = (int) BitstreamReader.readU32(movieFile);
                String featTag = BitstreamReader.readFourCC(movieFile);
                // The header has already been read here. A featLen under 8 would make the string
                // length negative, and one beyond totalLen would run past the parent; both throw.
                if (featLen < 8 || featLen > totalLen) {
                    throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, String.format("Feature string extends beyond parent 'rqdf' atom. Available:%d Needed:%d", totalLen, featLen), movieFile.getFilePointer() - 1)
                            .put("Available", String.valueOf(totalLen))
                            .put("Needed", String.valueOf(featLen));
                }
                if (!"feat".equals(featTag)) {
                    throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Illegal atom inside 'rqdf':" + featTag, movieFile.getFilePointer() - 1)
                            .put("Illegal atom", featTag);
                }
                // featLen minus the 8 header bytes is the string length, while the remaining
                // budget shrinks by the full atom size.
                _features.add(readStringBytes(movieFile, featLen - 8));
                totalLen -= featLen;
            }
            super.parseSampleDescriptionExtension(ctx, quickTimeParser, movieFile, parentMaxOffset);
        }

        public List<String> features() {
            return _features;
        }

        public String toString() {
            return super.toString() + propsToString(getProperties());
        }

        public List<KeyValuePair> getProperties() {
            List<KeyValuePair> l = super.getProperties();
            // Features are shown comma-joined in parse order; an empty list gives an empty string.
            l.add(new KeyValuePair("features", Joiner.on(",").join(_features)));
            return l;
        }
    }

    public class vttResourcePayload {

        String _role = "";
        String _mime_format = "";
        String _mime_format_URI = "";
        List<String> _payloads = Lists.newArrayList();

        // Returns the number of bytes consumed from totalResourceLen.
        public int parse(BaseParser quickTimeParser, SeekableDataInput movieFile, int totalResourceLen) throws IOException, QtFileCorruptException {
            // Kept so that the return value is the budget on entry minus what is left after all
            // reads.
            final int prevResourceLen = totalResourceLen;

            int typeLen = (int)BitstreamReader.readU32(movieFile);
            String typeTag = BitstreamReader.readFourCC(movieFile);

            // The type atom's own length is only checked against the budget; the bytes consumed
            // are counted from the fields actually read below.
            if (typeLen > totalResourceLen) {
                throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT,
                        String.format("the resource type atom extends beyond parent 'vttR' atom. Available:%d Needed:%d", totalResourceLen, typeLen),
                        movieFile.getFilePointer() - 1L)
                        .put("Available", String.valueOf(totalResourceLen))
                        .put("Needed", String.valueOf(typeLen));
            }

            if (!"type".equals(typeTag)) {
                throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Illegal atom inside 'vttR':" + typeTag, movieFile.getFilePointer() - 1)
                        .put("Illegal atom", typeTag);
            }

            // Accounts for the type atom's size and tag fields.
            totalResourceLen -= 8;

            BitstreamReader.read32(movieFile);  // version/padding
            totalResourceLen -= 4;

            _role = BitstreamReader.readFourCC(movieFile);
            totalResourceLen -= 4;

            _mime_format = quickTimeParser.readCString(movieFile);
            // Each C string is counted as its characters plus one terminator byte.
            totalResourceLen -= (_mime_format.length() + 1);

            _mime_format_URI = quickTimeParser.readCString(movieFile);
            totalResourceLen -= (_mime_format_URI.length() + 1);

            // The budget is whatever the caller passes. From vttR that is the rsrc payload length,
            // rsrcLen minus its header. Data atoms are read until 8 or fewer bytes of it remain.
            while (totalResourceLen > 8) {
                int dataLen = (int)BitstreamReader.readU32(movieFile);
                String dataTag = BitstreamReader.readFourCC(movieFile);
                if (dataLen < 8 || dataLen > totalResourceLen) {
                    throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT,
                            String.format("the resource type atom extends beyond parent 'vttR' atom. Available:%d Needed:%d", totalResourceLen, dataLen),
                            movieFile.getFilePointer() - 1L)
                            .put("Available", String.valueOf(totalResourceLen))
                            .put("Needed", String.valueOf(dataLen));
                }
                if (!"data".equals(dataTag)) {
                    throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Illegal atom inside 'vttR':" + dataTag, movieFile.getFilePointer() - 1)
                            .put("Illegal atom", dataTag);
                }
                String dataString = readStringBytes(movieFile, dataLen - 8);
                // ASCII decoding yields one char per byte, so this subtracts exactly dataLen.
                totalResourceLen -= (dataString.length() + 8);
                _payloads.add(dataString);
            }

            // Example: a budget of 40 loses 16 to the header, version and role, 9 to an
            // 8-character mime format, 1 to an empty URI and 12 to one data atom holding 4 bytes.
            // That leaves 2, so the method returns 38.
            return (prevResourceLen - totalResourceLen);
        }

        public String role() {
            return _role;
        }
        public String mimeFormat() {
            return _mime_format;
        }
        public String mimeFormatURI() {
            return _mime_format_URI;
        }
        public List<String> payloads() {
            return _payloads;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append
                    ("role:"
                    ).append(_role
                    ).append(",mimeFormat:"
                    ).append(_mime_format
                    ).append(",mimeFormatURI:"
                    ).append(_mime_format_URI
                    ).append(",payloadCount:"
                    ).append(String.valueOf(_payloads.size()));
            // Sums string lengths, which under ASCII decoding equal the payload byte counts.
            int totalPayloadSize = 0;
            for (String s : _payloads) {
                totalPayloadSize += s.length();
            }
            sb.append(
                    ",totalPayloadSize:"
            ).append(String.valueOf(totalPayloadSize));
            return sb.toString();
        }
    }

    public class vttRSampleDescriptionExtension extends SampleDescription.SampleDescriptionExtension {

        /**
         * Resource payloads in file order, one per 'rsrc' atom.
         */
        List<vttResourcePayload> _payloads = Lists.newArrayList();

        public void parseSampleDescriptionExtension(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile, long parentMaxOffset) throws IOException, QtFileCorruptException {
            int totalResourceLen = payloadLength(this, movieFile, parentMaxOffset);
            // One 'rsrc' header plus content needs more than 8 bytes, so smaller payloads are
            // rejected up front.
            if (totalResourceLen <= 8) {
                throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "We were expecting a list of 'rsrc' but there is not enough space for the atom: totalLen:" + String.valueOf(totalResourceLen), movieFile.getFilePointer() - 1);
            }
            while (totalResourceLen > 8) {
                int rsrcLen = (int) BitstreamReader.readU32(movieFile);
                String rsrcTag = BitstreamReader.readFourCC(movieFile);
                // rsrcLen is compared with the remaining space. The payload parse is bounded by
                // the rsrc payload length.
                if (rsrcLen > totalResourceLen) {
                    throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT,
                            String.format("resrouce payload extends beyond parent 'vttR' atom. Available:%d Needed:%d", totalResourceLen, rsrcLen),
                            movieFile.getFilePointer() - 1L)
                            .put("Available", String.valueOf(totalResourceLen))
                            .put("Needed", String.valueOf(rsrcLen));
                }
                if (!"rsrc".equals(rsrcTag)) {
                    throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Illegal atom inside 'vttR':" + rsrcTag, movieFile.getFilePointer() - 1)
                            .put("Illegal atom", rsrcTag);
                }
                // Removes the rsrc header from the budget; the payload is then parsed with rsrcLen
                // minus 8 as its own limit.
                totalResourceLen -= 8;

                vttResourcePayload payload = new vttResourcePayload();

                // The budget drops by what parse reports consuming, so it tracks the bytes
                // actually read. Example: 50 bytes holding one 48-byte rsrc drop to 42, parse
                // returns 38, 4 remain and the loop ends.
                totalResourceLen -= payload.parse(quickTimeParser, movieFile, rsrcLen - 8);

                _payloads.add(payload);
            }
            super.parseSampleDescriptionExtension(ctx, quickTimeParser, movieFile, parentMaxOffset);
        }

        public List<vttResourcePayload> payloads() {
            return _payloads;
        }

        public String toString() {
            return super.toString() + propsToString(getProperties());
        }

        public List<KeyValuePair> getProperties() {
            return super.getProperties();
        }
    }
}
