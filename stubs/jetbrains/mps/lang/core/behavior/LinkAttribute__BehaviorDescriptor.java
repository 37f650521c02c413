/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.core.behavior;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.HostBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;

/**
 * An attribute attached to one reference of the node that holds it. The attribute names that reference in its
 * featureId property (declared here, id 1), as "languageHigh:languageLow:concept:reference:name".
 */
public final class LinkAttribute__BehaviorDescriptor extends HostBHDescriptor {
  public static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049745L, "jetbrains.mps.lang.core.structure.LinkAttribute");
  public static final SMethod<SReferenceLink> getLink_id1avfQ4BEFo6 = new SMethodBuilder<SReferenceLink>(new SJavaCompoundTypeImpl(SReferenceLink.class)).name("getLink").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("1avfQ4BEFo6").build();

  LinkAttribute__BehaviorDescriptor() {
    super(CONCEPT);
    method(getLink_id1avfQ4BEFo6, (node, params) -> {
      String[] p = PropertyAttribute__BehaviorDescriptor.featureId(node, 3364660638048049745L);
      return p == null ? null : MetaAdapterFactory.getReferenceLink(Long.parseLong(p[0]), Long.parseLong(p[1]), Long.parseLong(p[2]), Long.parseLong(p[3]), p[4]);
    });
  }
}
