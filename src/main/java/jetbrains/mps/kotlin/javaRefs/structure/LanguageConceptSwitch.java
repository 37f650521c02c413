package jetbrains.mps.kotlin.javaRefs.structure;

import jetbrains.mps.lang.smodel.LanguageConceptIndex;
import jetbrains.mps.lang.smodel.LanguageConceptIndexBuilder;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;

/**
 * Maps each concept of this language to its index, the alphabetical order of the concept names.
 * No file names the two constructor super specifiers by id: their ids, 1000 plus the index, are
 * declared here, and so are their references (id 1 in each concept).
 */
public final class LanguageConceptSwitch {
  private final LanguageConceptIndex myIndex;

  public LanguageConceptSwitch() {
    LanguageConceptIndexBuilder builder = new LanguageConceptIndexBuilder(-7039141424432856081L, -6553870019276823840L);
    builder.put(1139611333302792698L, JavaClassSuperSpecifier);
    builder.put(7565185111013327093L, JavaClassType);
    builder.put(1002L, JavaConstructorSuperSpecifier);
    builder.put(6585624606749620859L, JavaDefaultConstructorCall);
    builder.put(1004L, JavaDefaultConstructorSuperSpecifier);
    builder.put(8216400987860022767L, JavaMemberTarget);
    builder.put(2420378304458348492L, JavaMethodCall);
    builder.put(3848791341541232635L, JavaMethodVariableReference);
    builder.put(8257079261601669994L, JavaTypeVariableReferenceType);
    builder.put(5016903245542350786L, JavaVariableReference);
    myIndex = builder.seal();
  }

  public int index(SAbstractConcept concept) {
    return myIndex.index(concept);
  }

  public static final int JavaClassSuperSpecifier = 0;
  public static final int JavaClassType = 1;
  public static final int JavaConstructorSuperSpecifier = 2;
  public static final int JavaDefaultConstructorCall = 3;
  public static final int JavaDefaultConstructorSuperSpecifier = 4;
  public static final int JavaMemberTarget = 5;
  public static final int JavaMethodCall = 6;
  public static final int JavaMethodVariableReference = 7;
  public static final int JavaTypeVariableReferenceType = 8;
  public static final int JavaVariableReference = 9;

  /**
   * The Java constructor a JavaConstructorSuperSpecifier calls.
   */
  public static final SReferenceLink constructor = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 1002L, 1L, "constructor");
  /**
   * The Java class whose default constructor a JavaDefaultConstructorSuperSpecifier calls.
   */
  public static final SReferenceLink classifier = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 1004L, 1L, "classifier");
}
