/*
 * Adds Kotlin function flags to CallableDesc: operator, infix, tailrec, suspend and inline, plus
 * two hidden-resolution flags. All start false and are public mutable fields, so they are set by
 * the code building the descriptor; the getters only read them and the inherited receivers and
 * return type.
 */
package unnamed;

import java.util.List;

public class FunctionDesc extends CallableDesc {
    public boolean operator, infix, tailrec, suspend, inline;
    public boolean hiddenToOvercomeSignatureClash, hiddenForResolutionEverywhereBesideSupercalls;

    public FunctionDesc(String name, NamedDeclaration container) {
        super(name, container);
    }
    public List<ReceiverParamDesc> getContextReceiverParameters() { return contextReceivers; }
    public ReceiverParamDesc getExtensionReceiver() { return extensionReceiver; }
    public TypeRef getReturnType() { return returnType; }
    public boolean isOperator() { return operator; }
    public boolean isInfix() { return infix; }
    public boolean isTailrec() { return tailrec; }
    public boolean isSuspend() { return suspend; }
    public boolean isInline() { return inline; }
    public boolean isHiddenToOvercomeSignatureClash() { return hiddenToOvercomeSignatureClash; }
    public boolean isHiddenForResolutionEverywhereBesideSupercalls() { return hiddenForResolutionEverywhereBesideSupercalls; }
}
