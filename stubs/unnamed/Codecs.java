// Stand-in for a remote service's message codecs (the code's name for them): each decodes the raw
// value of one field of a positional message (numbers for codes and times, a list for plans).
package unnamed;

import java.util.List;

public final class Codecs {
    public static final Codec PLAN_LIST = new Codec(raw -> new PlanList((List) raw));
    public static final EnumCodec MUTATION = new EnumCodec(raw -> new MutationCode(((Number) raw).intValue()));
    public static final EnumCodec RESULT = new EnumCodec(raw -> new ResultCode(((Number) raw).intValue()));
    public static final EnumCodec VERSION = new EnumCodec(raw -> new VersionValue(((Number) raw).longValue()));
    public static final Codec TIMESTAMP = new Codec(raw -> new TimestampValue(((Number) raw).longValue()));
    public static final Codec DETAILS = new Codec(raw -> new DetailsValue((List) raw));
    public static final EnumCodec DATACENTER = new EnumCodec(raw -> new DatacenterCode(((Number) raw).intValue()));
}
