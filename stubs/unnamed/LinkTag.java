// Stand-in for the engine's span placement: a span for the text between a start and an end tag.
package unnamed;

public class LinkTag {
    public final Object span;
    public final String startTag;
    public final String endTag;

    public LinkTag(Object span, String startTag, String endTag) {
        this.span = span;
        this.startTag = startTag;
        this.endTag = endTag;
    }
}
