/*
 * Parses a CFI string by taking the text inside epubcfi(...), splitting it into range parts at
 * unescaped commas and into documents at '!', and reading each document's steps with a regex into
 * a chain of CFI objects linked through redirectTarget. A range is kept as two full paths, with no
 * steps of its own. toString rebuilds the text from the steps, putting a shared range parent back
 * in front, and resolveToElement walks the element steps of the first document down a JDOM or
 * jsoup tree.
 */
package com.apple.itunes.epubtoolkit.cfi;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An EPUB canonical fragment identifier, <code>epubcfi(/6/4[chap1]!/4/2/1:3)</code>: a path of
 * steps in one document, optionally redirected ('!') to a path in the document it points at, or a
 * range of two such identifiers. Even steps name child elements ((index + 1) * 2), odd steps the
 * text before, between or after them.
 */
public class CFI {

  /**
   * The leading .* allows text in front, and the greedy group runs to the final ')':
   * "ch.xhtml#epubcfi(/6/4)" gives "/6/4".
   */
  private static final Pattern CFI_PATTERN = Pattern.compile(".*epubcfi\\((.*)\\)");
  /**
   * Group 1 is the step number, group 2 is a bracketed id in which ^ escapes the next character,
   * so ^] does not close it, and group 3 is a ":offset" that parsePath uses only for odd steps.
   */
  private static final Pattern STEP_PATTERN = Pattern.compile("/(\\d+)(?:\\[((?:\\^.|[^\\]])*)\\])?(?::(\\d+))?");

  private final List<Step> steps = new ArrayList<Step>();
  /**
   * A singly linked chain with one CFI for each document after '!'; for a range, rangeStart and
   * rangeEnd hold the paths and steps stays empty.
   */
  private CFI redirectTarget;
  private CFI rangeStart;
  private CFI rangeEnd;

  /** An empty path, to be filled with {@link #add(Step)}. */
  public CFI() {
  }

  public CFI(String input) throws CFISyntaxException {
    Matcher matcher = CFI_PATTERN.matcher(input);
    if (!matcher.matches()) {
      throw new CFISyntaxException(input, "no epubcfi(...) found");
    }
    // "/6/4!/4,/2/1:3,/2/1:9" splits into three parts, which gives a start of "/6/4!/4/2/1:3" and
    // an end of "/6/4!/4/2/1:9"; two parts or four or more are rejected.
    String[] parts = splitOutsideAssertions(matcher.group(1), ',');
    if (parts.length == 3) {
      this.rangeStart = parsePath(input, parts[0] + parts[1]);
      this.rangeEnd = parsePath(input, parts[0] + parts[2]);
    } else if (parts.length == 1) {
      copyFrom(parsePath(input, parts[0]));
    } else {
      throw new CFISyntaxException(input, "a range needs a parent path, a start and an end");
    }
  }

  /** A range from before to after. */
  public CFI(CFI before, CFI after) {
    this.rangeStart = before;
    this.rangeEnd = after;
  }

  public static boolean isCFI(String input) {
    if (input == null) {
      return false;
    }
    // This runs the full parse just to test the string; a step number too large for int throws
    // NumberFormatException from Integer.parseInt, which is not caught here.
    try {
      new CFI(input);
      return true;
    } catch (CFISyntaxException e) {
      return false;
    }
  }

  /**
   * Steps always go to the last document in the redirect chain, so after redirect they extend the
   * target path.
   */
  public void add(Step step) {
    CFI last = this;
    while (last.redirectTarget != null) {
      last = last.redirectTarget;
    }
    last.steps.add(step);
  }

  /** This identifier with the target appended after a '!' indirection. */
  public CFI redirect(CFI target) {
    // Each link of the existing chain is copied, so this CFI keeps its own chain; the target
    // itself is attached as it is, without a copy.
    CFI result = new CFI();
    result.copyFrom(this);
    CFI last = result;
    while (last.redirectTarget != null) {
      CFI next = new CFI();
      next.copyFrom(last.redirectTarget);
      last.redirectTarget = next;
      last = next;
    }
    last.redirectTarget = target;
    return result;
  }

  /** The path after the first '!', or null when there is none. */
  public CFI getRedirectTarget() {
    return redirectTarget;
  }

  public List<Step> getSteps() {
    return steps;
  }

  /**
   * Follows the element steps of this document's path (not the redirect) from root, a JDOM or a
   * jsoup element. A trailing text step stops at the element holding the text.
   *
   * @throws CFISyntaxException when a step names a child that does not exist
   */
  public Object resolveToElement(Object root) throws CFISyntaxException {
    // Children lists hold only element children, so an Element step's index counts elements only;
    // a root that is not a JDOM Element is cast to a jsoup Element.
    Object current = root;
    for (Step step : steps) {
      if (!(step instanceof Element)) {
        break;
      }
      List<?> children = (current instanceof org.jdom2.Element) ? ((org.jdom2.Element) current).getChildren()
          : ((org.jsoup.nodes.Element) current).children();
      if (step.index() >= children.size()) {
        throw new CFISyntaxException(toString(), "step " + step + " has no element");
      }
      current = children.get(step.index());
    }
    return current;
  }

  @Override
  public String toString() {
    return "epubcfi(" + path() + ")";
  }

  private String path() {
    if (rangeStart != null) {
      String start = rangeStart.path();
      String end = rangeEnd.path();
      // For "/6/4!/4/2/1:3" and "/6/4!/4/2/1:9", the last '/' or '!' before they differ is at
      // index 9, so the output is "/6/4!/4/2,/1:3,/1:9".
      int common = 0;
      // The shared parent ends at a step boundary ('/') or an indirection ('!').
      for (int i = 0; i < Math.min(start.length(), end.length()) && start.charAt(i) == end.charAt(i); i++) {
        if (start.charAt(i) == '/' || start.charAt(i) == '!') {
          common = i;
        }
      }
      return start.substring(0, common) + "," + start.substring(common) + "," + end.substring(common);
    }
    StringBuilder sb = new StringBuilder();
    for (Step step : steps) {
      sb.append(step);
    }
    if (redirectTarget != null) {
      sb.append('!').append(redirectTarget.path());
    }
    return sb.toString();
  }

  /**
   * This shares the step objects and the redirect chain by reference; it is only called on a newly
   * made, empty CFI.
   */
  private void copyFrom(CFI other) {
    this.steps.addAll(other.steps);
    this.redirectTarget = other.redirectTarget;
    this.rangeStart = other.rangeStart;
    this.rangeEnd = other.rangeEnd;
  }

  private static CFI parsePath(String input, String path) throws CFISyntaxException {
    String[] documents = splitOutsideAssertions(path, '!');
    CFI first = null;
    CFI previous = null;
    for (String document : documents) {
      CFI cfi = new CFI();
      Matcher matcher = STEP_PATTERN.matcher(document);
      int end = 0;
      // Each step must start where the last one ended, so "/4x/2" stops after "/4", and the length
      // check below then rejects the document.
      while (matcher.find() && matcher.start() == end) {
        int number = Integer.parseInt(matcher.group(1));
        // An even n is element index n/2-1 (/2 gives 0, /4 gives 1), so /0 would give -1; an odd n
        // is text index n/2 (/1 gives 0, /3 gives 1).
        if (number % 2 == 0) {
          if (number == 0) {
            throw new CFISyntaxException(input, "step 0 is not allowed");
          }
          // This removes the ^ escapes from the id; a missing assertion becomes "", which
          // Element.toString writes without brackets.
          cfi.steps.add(new Element(number / 2 - 1, matcher.group(2) == null ? "" : matcher.group(2).replaceAll("\\^(.)", "$1")));
        } else {
          cfi.steps.add(matcher.group(3) == null ? new Text(number / 2) : new Text(number / 2, Integer.parseInt(matcher.group(3))));
        }
        end = matcher.end();
      }
      // This also rejects an empty document, such as the part after a trailing '!' in "/4!".
      if (end != document.length() || cfi.steps.isEmpty()) {
        throw new CFISyntaxException(input, "cannot read steps in \"" + document + "\"");
      }
      if (first == null) {
        first = cfi;
      } else {
        previous.redirectTarget = cfi;
      }
      previous = cfi;
    }
    return first;
  }

  /** Splits at the separator where it is neither inside [...] nor escaped with '^'. */
  private static String[] splitOutsideAssertions(String s, char separator) {
    List<String> parts = new ArrayList<String>();
    boolean inAssertion = false;
    int start = 0;
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      // '^' skips the next character, so an escaped separator or bracket is neither a split point
      // nor a change of assertion state.
      if (c == '^') {
        i++;
      } else if (c == '[') {
        inAssertion = true;
      } else if (c == ']') {
        inAssertion = false;
      } else if (c == separator && !inAssertion) {
        parts.add(s.substring(start, i));
        start = i + 1;
      }
    }
    parts.add(s.substring(start));
    return parts.toArray(new String[parts.size()]);
  }

  /** One step of a path; index() is the position among its kind (child elements or texts). */
  public abstract static class Step {
    private final int index;

    protected Step(int index) {
      this.index = index;
    }

    public int index() {
      return index;
    }
  }

  /** The child element at index, written (index + 1) * 2 with its id assertion. */
  public static class Element extends Step {
    private final String id;

    public Element(int index, String id) {
      super(index);
      this.id = id;
    }

    public String getId() {
      return id;
    }

    @Override
    public String toString() {
      String step = "/" + ((index() + 1) * 2);
      // This escapes [ ] ^ , ( ) ; with '^', the reverse of the unescape in parsePath, so the
      // output can be parsed again.
      return (id == null || id.isEmpty()) ? step : step + "[" + id.replaceAll("([\\[\\]^,();])", "^$1") + "]";
    }
  }

  /** The text at index, written index * 2 + 1, with an optional character offset. */
  public static class Text extends Step {
    private final int offset;

    public Text(int index) {
      // An offset of -1 means none, and toString then leaves out the ":offset" part.
      this(index, -1);
    }

    public Text(int index, int offset) {
      super(index);
      this.offset = offset;
    }

    public int getOffset() {
      return offset;
    }

    @Override
    public String toString() {
      String step = "/" + (index() * 2 + 1);
      return offset < 0 ? step : step + ":" + offset;
    }
  }
}
