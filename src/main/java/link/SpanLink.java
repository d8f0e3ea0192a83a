package link;

/**
 * A link that a clickable text span stands for, handed to a span's default click handling.
 */
public class SpanLink {
}
