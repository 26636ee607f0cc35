/*
 * Declares one callback that receives a markup node and its depth.
 */
package traversal;

import markup.MarkupNode;

public interface TreeVisitor {
    void visit(MarkupNode node, int depth);
}
