/*
 * Checks the Pipeline that a Pipeline.Builder builds to parse Markdown with commonmark. The
 * delimiter processors added to the builder shape inline text. Each post-processor gets the node
 * the one before it returned, and parse gives back what the last one returns. The second test
 * empties enabledBlockTypes and supplies a factory whose inline parser only records its input,
 * showing which parsers run.
 */
package interception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.commonmark.node.CustomNode;
import org.commonmark.node.Node;
import org.commonmark.node.Text;
import org.commonmark.node.ThematicBreak;
import org.commonmark.parser.delimiter.DelimiterProcessor;
import org.commonmark.parser.delimiter.DelimiterRun;
import org.junit.Test;

public class PipelineTest {

    /** What the "~" delimiter processor wraps its text in. */
    static class Marked extends CustomNode {
    }

    /**
     * Matches ~ runs, using one character from each side per match, so ~mark~ becomes one Marked
     * node.
     */
    static final DelimiterProcessor TILDE = new DelimiterProcessor() {
        @Override public char getOpeningCharacter() { return '~'; }
        @Override public char getClosingCharacter() { return '~'; }
        @Override public int getMinLength() { return 1; }
        @Override public int getDelimiterUse(DelimiterRun opener, DelimiterRun closer) { return 1; }

        @Override
        public void process(Text opener, Text closer, int delimiterUse) {
            Node marked = new Marked();
            // next is saved before appendChild, because appendChild unlinks the node from its old
            // siblings, after which its getNext no longer leads toward closer.
            for (Node node = opener.getNext(); node != closer; ) {
                Node next = node.getNext();
                marked.appendChild(node);
                node = next;
            }
            // Placing Marked right after opener puts it where the text was. commonmark then drops
            // the opener and closer text once their single tilde is used, which is why no stray
            // Text surrounds Marked(Text) below.
            opener.insertAfter(marked);
        }
    };

    /**
     * Renders a node as its simple class name, followed by its children in parentheses separated
     * by spaces, recursively; a leaf is just its name.
     */
    static String tree(Node node) {
        StringBuilder out = new StringBuilder(node.getClass().getSimpleName());
        if (node.getFirstChild() != null) {
            out.append('(');
            for (Node child = node.getFirstChild(); child != null; child = child.getNext()) {
                out.append(child == node.getFirstChild() ? "" : " ").append(tree(child));
            }
            out.append(')');
        }
        return out.toString();
    }

    @Test
    public void parsesMarkdownThroughDelimiterAndPostProcessorsInOrder() {
        Pipeline.Builder builder = new Pipeline.Builder();
        builder.delimiterProcessors.add(TILDE);
        // Runs first: it appends a ThematicBreak to the document, after the heading and the
        // paragraph, and passes the document on.
        builder.processors.add(request -> {
            request.appendChild(new ThematicBreak());
            return request;
        });
        // Runs second and returns the document's second child, the paragraph, which parse then
        // returns.
        builder.processors.add(request -> request.getFirstChild().getNext());

        Node result = builder.build().parse("# Title\n\nsome *em* and ~mark~\n");

        // some *em* and ~mark~ gives Text, Emphasis, Text and Marked. The paragraph's next sibling
        // is the appended ThematicBreak, which shows the first processor ran before the second.
        assertEquals("Paragraph(Text Emphasis(Text) Text Marked(Text))", tree(result));
        assertEquals("mark", ((Text) result.getLastChild().getFirstChild()).getLiteral());
        assertEquals("ThematicBreak", tree(result.getNext()));
    }

    @Test
    public void enabledBlockTypesAndFactoryDecideWhatIsParsedAndNullIsRefused() {
        Pipeline.Builder builder = new Pipeline.Builder();
        // An empty set enables no block parser, so # is not read as a heading.
        builder.enabledBlockTypes = Collections.emptySet();
        final List<String> handled = new ArrayList<>();
        // This inline parser records each input and adds no children, so the paragraph stays empty
        // and *em* is never parsed as emphasis.
        builder.factory = context -> (input, node) -> handled.add(input);
        Pipeline pipeline = builder.build();

        // No heading parser: the line stays a paragraph, and its inline pass goes to the factory's inline parser.
        assertEquals("Document(Paragraph)", tree(pipeline.parse("# Title *em*")));
        assertEquals(Collections.singletonList("# Title *em*"), handled);

        // null is refused with NullPointerException before any inline parsing, so handled still
        // holds one entry.
        assertThrows(NullPointerException.class, () -> pipeline.parse(null));
        assertEquals(1, handled.size());
    }
}
