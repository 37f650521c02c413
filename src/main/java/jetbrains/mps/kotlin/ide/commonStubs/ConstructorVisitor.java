/*
 * Fills an MPS constructor node from Kotlin metadata while the kotlinx-metadata visitor walks one
 * constructor. The constructor sets the node's visibility from the flag bits straight away and
 * starts a FunctionIdBuilder with ".new" and the receiver. Each visitValueParameter call adds a
 * parameter child to the node and gives the new parameter visitor a callback that feeds that
 * parameter's argument id into the same builder. visitEnd then applies the built id to the node,
 * so it has to run after every parameter has been visited.
 */
package jetbrains.mps.kotlin.ide.commonStubs;

import jetbrains.mps.annotations.GeneratedClass;
import jetbrains.mps.kotlin.stubs.common.FunctionIdBuilder;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import kotlinx.metadata.KmConstructorVisitor;
import kotlinx.metadata.KmValueParameterVisitor;
import kotlinx.metadata.internal.metadata.ProtoBuf;
import kotlinx.metadata.internal.metadata.deserialization.Flags;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

@GeneratedClass(node = "r:6c6710f1-72ef-4241-9ac5-bafd05beea2c(jetbrains.mps.kotlin.ide.commonStubs)/2993321679752331768", model = "r:6c6710f1-72ef-4241-9ac5-bafd05beea2c(jetbrains.mps.kotlin.ide.commonStubs)")
public class ConstructorVisitor extends KmConstructorVisitor {
  /**
   * The node being filled in; it must be an IFunctionParameters or a PrimaryConstructor, because
   * visitValueParameter casts it to one of the two.
   */
  private final SNode myConstructor;
  private final VisitorContext context;
  private FunctionIdBuilder functionId;

  public ConstructorVisitor(SNode constructor, String receiver, int flags, VisitorContext ctx) {
    myConstructor = constructor;
    // Only the visibility bits of flags are decoded; this class never reads the other bits of
    // flags.
    SLinkOperations.setTarget(myConstructor, LINKS.visibility$vnSV, EnumFlags.getVisibility((ProtoBuf.Visibility) Flags.VISIBILITY.get(flags)));
    context = ctx;
    // The builder is shared by all parameter callbacks and is only applied in visitEnd.
    functionId = new FunctionIdBuilder(ctx, ".new", receiver);
  }

  @Nullable
  @Override
  public KmValueParameterVisitor visitValueParameter(int flags, @NotNull String name) {
    SNode param;
    // A node that implements IFunctionParameters gets parameters through that interface's link;
    // any other node is cast to PrimaryConstructor, which has its own parameters link.
    if (SNodeOperations.isInstanceOf(myConstructor, CONCEPTS.IFunctionParameters$xy)) {
      param = SLinkOperations.addNewChild(SNodeOperations.cast(myConstructor, CONCEPTS.IFunctionParameters$xy), LINKS.parameters$dfEr, null);
    } else {
      param = SLinkOperations.addNewChild(SNodeOperations.cast(myConstructor, CONCEPTS.PrimaryConstructor$QJ), LINKS.parameters$$EEQ, null);
    }
    // The lambda passes each argument id that the parameter visitor reports into the shared
    // builder, so the constructor's id is built up one parameter at a time.
    return ParameterVisitor.create(param, context, flags, argumentId -> functionId.addArgument(argumentId), name);
  }

  @Override
  public void visitEnd() {
    // Applied only once, at the end, so the id holds every argument added by the parameter
    // callbacks.
    functionId.applyOn(myConstructor);
  }

  /**
   * Containment links for visibility and for the two kinds of parameter lists used above.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink visibility$vnSV = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7138249191285121087L, 7138249191285121088L, "visibility");
    /*package*/ static final SContainmentLink parameters$dfEr = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411806083456L, 2936055411806083457L, "parameters");
    /*package*/ static final SContainmentLink parameters$$EEQ = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373400L, 2936055411798374111L, "parameters");
  }

  /**
   * The two node kinds that visitValueParameter tells apart.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IFunctionParameters$xy = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411806083456L, "jetbrains.mps.kotlin.structure.IFunctionParameters");
    /*package*/ static final SConcept PrimaryConstructor$QJ = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373400L, "jetbrains.mps.kotlin.structure.PrimaryConstructor");
  }
}
