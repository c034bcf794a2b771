/*
 * Stands in for the XPath delegate of the xmlbeans-xpath add-on, which is built for Saxon 9.0/9.1 and
 * clashes with the Saxon-HE 9.9 the program uses. XMLBeans 2.x hands every selectPath expression
 * its own engine cannot run (absolute paths, predicates, functions) to the class of this name.
 */
package org.apache.xmlbeans.impl.xpath.saxon;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.xml.transform.dom.DOMSource;

import net.sf.saxon.Configuration;
import net.sf.saxon.om.AxisInfo;
import net.sf.saxon.om.Item;
import net.sf.saxon.om.NodeInfo;
import net.sf.saxon.sxpath.IndependentContext;
import net.sf.saxon.sxpath.XPathDynamicContext;
import net.sf.saxon.sxpath.XPathEvaluator;
import net.sf.saxon.sxpath.XPathExpression;
import net.sf.saxon.sxpath.XPathVariable;
import net.sf.saxon.trans.XPathException;
import net.sf.saxon.tree.iter.AxisIterator;
import net.sf.saxon.type.Type;
import net.sf.saxon.value.BigDecimalValue;
import net.sf.saxon.value.BooleanValue;
import net.sf.saxon.value.IntegerValue;
import net.sf.saxon.value.NumericValue;

import org.apache.xmlbeans.impl.store.PathDelegate;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Evaluates one XPath expression with Saxon on a copy of the document of an XMLBeans store, and
 * hands back the store's own DOM nodes at the places of the nodes selected, so that XMLBeans turns
 * them into the typed objects of the document; atomic results come back as Java values. (Saxon
 * cannot work on the store's DOM itself: it implements DOM level 2 only, and Saxon's level-2 node
 * identity fails at the document node.)
 */
public class XBeansXPath implements PathDelegate.SelectPathInterface {

    private static final Configuration CONFIGURATION = new Configuration();

    private final String path;
    private final String contextVar;
    private final Map namespaceMap;
    private final String defaultNS;

    /**
     * @param path the XPath expression
     * @param contextVar the name of the variable (without '$') that also holds the context node
     * @param namespaceMap prefix to namespace URI, from the declarations before the path
     * @param defaultNS the default element namespace, or null
     */
    public XBeansXPath(String path, String contextVar, Map namespaceMap, String defaultNS) {
        this.path = path;
        this.contextVar = contextVar;
        this.namespaceMap = namespaceMap;
        this.defaultNS = defaultNS;
    }

    public List selectPath(Object node) {
        Node contextNode = (Node) node;
        Node root = contextNode instanceof Attr ? ((Attr) contextNode).getOwnerElement() : contextNode;
        while (root.getParentNode() != null) {
            root = root.getParentNode();
        }
        try {
            XPathEvaluator evaluator = new XPathEvaluator(CONFIGURATION);
            IndependentContext context = (IndependentContext) evaluator.getStaticContext();
            for (Object entry : namespaceMap.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                context.declareNamespace((String) e.getKey(), (String) e.getValue());
            }
            if (defaultNS != null) {
                context.setDefaultElementNamespace(defaultNS);
            }
            XPathVariable current = contextVar == null ? null : context.declareVariable("", contextVar);
            XPathExpression expression = evaluator.createExpression(path);

            NodeInfo copy = CONFIGURATION.buildDocumentTree(new DOMSource(root)).getRootNode();
            NodeInfo contextItem = find(copy, place(contextNode));
            XPathDynamicContext dynamicContext = expression.createDynamicContext(contextItem);
            if (current != null) {
                dynamicContext.setVariable(current, contextItem);
            }
            List result = new ArrayList();
            for (Item item : expression.evaluate(dynamicContext)) {
                result.add(item instanceof NodeInfo ? find(root, place((NodeInfo) item)) : toJava(item));
            }
            return result;
        } catch (XPathException e) {
            throw new RuntimeException("Cannot evaluate " + path + ": " + e.getMessage(), e);
        }
    }

    /*
     * The place of a node is the list of steps from the root to it: for a child, its kind and its
     * index among the children of that kind (a run of adjacent text counts once); for an
     * attribute, its namespace and local name.
     */

    private static List<Object> place(Node node) {
        LinkedList<Object> steps = new LinkedList<Object>();
        if (node instanceof Attr) {
            steps.add(new String[] {uri(node.getNamespaceURI()), localName(node)});
            node = ((Attr) node).getOwnerElement();
        }
        for (; node.getParentNode() != null; node = node.getParentNode()) {
            int kind = kind(node);
            int index = 0;
            for (Node n = node.getPreviousSibling(); n != null; n = n.getPreviousSibling()) {
                if (kind(n) == kind && !(kind == Type.TEXT && kind(n.getNextSibling()) == Type.TEXT)) {
                    index++;
                }
            }
            steps.addFirst(new int[] {kind, index});
        }
        return steps;
    }

    private static List<Object> place(NodeInfo node) {
        LinkedList<Object> steps = new LinkedList<Object>();
        if (node.getNodeKind() == Type.ATTRIBUTE) {
            steps.add(new String[] {node.getURI(), node.getLocalPart()});
            node = node.getParent();
        }
        for (; node.getParent() != null; node = node.getParent()) {
            int index = 0;
            AxisIterator before = node.iterateAxis(AxisInfo.PRECEDING_SIBLING);
            for (NodeInfo n = before.next(); n != null; n = before.next()) {
                if (n.getNodeKind() == node.getNodeKind()) {
                    index++;
                }
            }
            steps.addFirst(new int[] {node.getNodeKind(), index});
        }
        return steps;
    }

    private static Node find(Node node, List<Object> place) {
        for (Object step : place) {
            if (step instanceof String[]) {
                String[] name = (String[]) step;
                return ((Element) node).getAttributeNodeNS(name[0].isEmpty() ? null : name[0], name[1]);
            }
            int[] childStep = (int[]) step;
            int index = -1;
            Node child = node.getFirstChild();
            for (; child != null; child = child.getNextSibling()) {
                if (kind(child) == childStep[0] && !(childStep[0] == Type.TEXT && kind(child.getPreviousSibling()) == Type.TEXT)
                        && ++index == childStep[1]) {
                    break;
                }
            }
            node = child;
        }
        return node;
    }

    private static NodeInfo find(NodeInfo node, List<Object> place) {
        for (Object step : place) {
            if (step instanceof String[]) {
                String[] name = (String[]) step;
                AxisIterator attributes = node.iterateAxis(AxisInfo.ATTRIBUTE);
                for (NodeInfo a = attributes.next(); a != null; a = attributes.next()) {
                    if (a.getURI().equals(name[0]) && a.getLocalPart().equals(name[1])) {
                        return a;
                    }
                }
                return null;
            }
            int[] childStep = (int[]) step;
            int index = -1;
            AxisIterator children = node.iterateAxis(AxisInfo.CHILD);
            NodeInfo child = children.next();
            for (; child != null; child = children.next()) {
                if (child.getNodeKind() == childStep[0] && ++index == childStep[1]) {
                    break;
                }
            }
            node = child;
        }
        return node;
    }

    private static int kind(Node node) {
        if (node == null) {
            return -1;
        }
        switch (node.getNodeType()) {
            case Node.ELEMENT_NODE:
                return Type.ELEMENT;
            case Node.TEXT_NODE:
            case Node.CDATA_SECTION_NODE:
                return Type.TEXT;
            case Node.COMMENT_NODE:
                return Type.COMMENT;
            case Node.PROCESSING_INSTRUCTION_NODE:
                return Type.PROCESSING_INSTRUCTION;
            default:
                return -1;
        }
    }

    private static String uri(String uri) {
        return uri == null ? "" : uri;
    }

    private static String localName(Node node) {
        return node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
    }

    private static Object toJava(Item item) throws XPathException {
        if (item instanceof BooleanValue) {
            return ((BooleanValue) item).getBooleanValue();
        } else if (item instanceof IntegerValue) {
            return ((IntegerValue) item).longValue();
        } else if (item instanceof BigDecimalValue) {
            return ((BigDecimalValue) item).getDecimalValue();
        } else if (item instanceof NumericValue) {
            return ((NumericValue) item).getDoubleValue();
        }
        return item.getStringValue();
    }
}
