/*
 * Turns a list of decoded arguments into one of two result objects, chosen by type. Type 0 reads
 * two entries into a PlanListing, and any other type reads nine entries, at positions 0 to 8, into
 * an OperationResult. An entry that is null or Boolean.FALSE is treated as absent, and most
 * present entries go through their codec's decoder.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RequestConverter implements Converter {
    public final byte type;

    public RequestConverter(byte type) {
        this.type = type;
    }

    @Override
    public final Object convert(Object input) {
        List args = (List) input;
        // args must hold at least two entries here and nine in the other branch, or get throws.
        if (type == 0) {
            Object name = args.get(0);
            // The name is only cast, not decoded, so a non-null entry must already be a String.
            String string = name != null ? (String) name : null;
            Object availablePlans = args.get(1);
            Codec codec = Codecs.PLAN_LIST;
            PlanList plans;
            // plans stays null when the entry is missing or FALSE, so a listing can have a name
            // but no plans.
            if (Intrinsics.areEqual(availablePlans, Boolean.FALSE) || availablePlans == null) {
                plans = null;
            } else {
                plans = (PlanList) codec.decoder.convert(availablePlans);
            }
            PlanListing listing = new PlanListing();
            listing.name = string;
            listing.plans = plans;
            return listing;
        }
        // Each decoded entry is dereferenced directly, so a missing required entry throws.
        Object mutationId = args.get(0);
        EnumCodec mutationCodec = Codecs.MUTATION;
        int mutation = (Intrinsics.areEqual(mutationId, Boolean.FALSE) && mutationCodec == null || mutationId == null
                ? null : (MutationCode) mutationCodec.decoder.convert(mutationId)).value;
        Object resultCode = args.get(1);
        EnumCodec resultCodec = Codecs.RESULT;
        int result = (Intrinsics.areEqual(resultCode, Boolean.FALSE) && resultCodec == null || resultCode == null
                ? null : (ResultCode) resultCodec.decoder.convert(resultCode)).value;
        Object versionBytes = args.get(2);
        VersionEntry[] versionEntries = VersionValue.ENTRIES;
        EnumCodec versionCodec = Codecs.VERSION;
        long version = (Intrinsics.areEqual(versionBytes, Boolean.FALSE) && versionCodec == null || versionBytes == null
                ? null : (VersionValue) versionCodec.decoder.convert(versionBytes)).value;
        Object timestamp = args.get(3);
        TimestampValue defaultTimestamp = TimestampValue.DEFAULT;
        Codec codecX = Codecs.TIMESTAMP;
        // When absent, the timestamp, error, details and backend entries stay null in the result.
        // Unlike the enum entries, they are not reduced to a primitive value.
        TimestampValue ts = Intrinsics.areEqual(timestamp, Boolean.FALSE) || timestamp == null ? null : (TimestampValue) codecX.decoder.convert(timestamp);
        Object error = args.get(4);
        Codec codecE = SharedCodecs.ERROR;
        ErrorInfo errorMsg = Intrinsics.areEqual(error, Boolean.FALSE) || error == null ? null : (ErrorInfo) codecE.decoder.convert(error);
        Object details = args.get(5);
        DetailsValue defaultDetails = DetailsValue.DEFAULT;
        Codec codecF = Codecs.DETAILS;
        DetailsValue value = Intrinsics.areEqual(details, Boolean.FALSE) || details == null ? null : (DetailsValue) codecF.decoder.convert(details);
        Object source = args.get(6);
        Codec codecC = SharedCodecs.SOURCE;
        // The source entry, like the error and backend entries, uses a decoder from SharedCodecs
        // rather than Codecs.
        int sourceCode = (Intrinsics.areEqual(source, Boolean.FALSE) || source == null ? null : (SourceCode) codecC.decoder.convert(source)).value;
        Object datacenter = args.get(7);
        EnumCodec datacenterCodec = Codecs.DATACENTER;
        int dc = (Intrinsics.areEqual(datacenter, Boolean.FALSE) && datacenterCodec == null || datacenter == null
                ? null : (DatacenterCode) datacenterCodec.decoder.convert(datacenter)).value;
        Object backend = args.get(8);
        Codec codecD = SharedCodecs.BACKEND;
        BackendResult backendResult = Intrinsics.areEqual(backend, Boolean.FALSE) || backend == null ? null : (BackendResult) codecD.decoder.convert(backend);
        // The constructor gets its arguments in list order, with the enum entries reduced to their
        // numeric value fields.
        return new OperationResult(mutation, result, version, ts, errorMsg, value, sourceCode, dc, backendResult);
    }
}
