/*
 * Stands in for the XPath delegate of the xmlbeans-xpath add-on, which is built for Saxon 9.0/9.1 and
 * clashes with the Saxon-HE 9.9 the program uses. XMLBeans 2.x hands every selectPath expression
 * its own engine cannot run (absolute paths, predicates, functions) to the class of this name.
 */
package org.apache.xmlbeans.impl.xpath.saxon;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.sf.saxon.Configuration;
import net.sf.saxon.dom.DocumentWrapper;
import net.sf.saxon.om.Item;
import net.sf.saxon.om.NodeInfo;
import net.sf.saxon.sxpath.IndependentContext;
import net.sf.saxon.sxpath.XPathDynamicContext;
import net.sf.saxon.sxpath.XPathEvaluator;
import net.sf.saxon.sxpath.XPathExpression;
import net.sf.saxon.sxpath.XPathVariable;
import net.sf.saxon.trans.XPathException;
import net.sf.saxon.tree.wrapper.VirtualNode;
import net.sf.saxon.value.BigDecimalValue;
import net.sf.saxon.value.BooleanValue;
import net.sf.saxon.value.IntegerValue;
import net.sf.saxon.value.NumericValue;

import org.apache.xmlbeans.impl.store.PathDelegate;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Evaluates one XPath expression with Saxon over the DOM view of an XMLBeans store. Nodes come back
 * as the store's own DOM nodes, so XMLBeans turns them into the typed objects of the document;
 * atomic results come back as Java values.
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
        Document document = contextNode.getNodeType() == Node.DOCUMENT_NODE
                ? (Document) contextNode : contextNode.getOwnerDocument();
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

            NodeInfo contextItem = new DocumentWrapper(document, null, CONFIGURATION).wrap(contextNode);
            XPathDynamicContext dynamicContext = expression.createDynamicContext(contextItem);
            if (current != null) {
                dynamicContext.setVariable(current, contextItem);
            }
            List result = new ArrayList();
            for (Item item : expression.evaluate(dynamicContext)) {
                result.add(toJava(item));
            }
            return result;
        } catch (XPathException e) {
            throw new RuntimeException("Cannot evaluate " + path + ": " + e.getMessage(), e);
        }
    }

    private static Object toJava(Item item) throws XPathException {
        if (item instanceof VirtualNode) {
            return ((VirtualNode) item).getRealNode();
        } else if (item instanceof BooleanValue) {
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
