/*
 * Registers the typesystem language aspect with the LanguageAspectsEP extension point. Each get()
 * call builds a new anonymous descriptor. It orders itself among other aspects through
 * MPSAspects_Order and points to a default devkit by module reference. It names the typesystem
 * language as its main language and serves its icon from IconContainer. Its help link is computed
 * once, when this class is initialized.
 */
package jetbrains.mps.lang.typesystem.plugin;

import java.util.ArrayList;
import java.util.Collection;

import jetbrains.mps.aspects.OrderDescriptor;
import jetbrains.mps.aspects.OrderParticipant;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.structure.plugin.MPSAspects_Order;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageAspectDescriptor;
import jetbrains.mps.smodel.language.LanguageAspectDescriptorBase;
import jetbrains.mps.smodel.runtime.IconResource;
import jetbrains.mps.smodel.structure.Extension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SLanguage;
import org.jetbrains.mps.openapi.module.SModuleReference;
import org.jetbrains.mps.openapi.persistence.PersistenceFacade;

public class LanguageAspectsEP_extension extends Extension.Default<LanguageAspectDescriptor> {

  public LanguageAspectsEP_extension() {
    // Binds this extension to the extension point with this id.
    super("jetbrains.mps.lang.aspect.LanguageAspectsEP");
  }

  @Override
  public LanguageAspectDescriptor get() {
    return new LanguageAspectDescriptorBase("typesystem") {

      // Each descriptor holds its own order table, and compareTo delegates to it. Where this
      // aspect sorts relative to others is therefore decided by that table's comparison of ids.
      private OrderDescriptor myOrderConstraints = new MPSAspects_Order();

      @Override
      public int compareTo(OrderParticipant<String> other) {
        return myOrderConstraints.compare(getId(), other.getId());
      }

      @Override
      public SModuleReference getDefaultDevkit() {
        return PersistenceFacade.getInstance()
            .createModuleReference("00000000-0000-4000-0000-1de82b3a4936(jetbrains.mps.devkit.aspect.typesystem)");
      }

      @Override
      public @NotNull
      Collection<SLanguage> getMainLanguages() {
        // Returns a new mutable list holding only the typesystem language, looked up by its id
        // pair and name.
        return ListSequence
            .fromListAndArray(new ArrayList<SLanguage>(), MetaAdapterFactory.getLanguage(8817443762339858024L, -6091446231697526094L,
                "jetbrains.mps.lang.typesystem"));
      }

      @Override
      public @Nullable
      IconResource getIconResource() {
        return IconContainer.RESOURCE_a0a5a0a0a1;
      }

      @Override
      public @Nullable
      String getHelpUrl() {
        return HELP_URL;
      }
    };
  }

  /**
   * Evaluated once at class initialization, so it keeps whatever base URL the provider gave at
   * that moment, with the page name appended.
   */
  private static final String HELP_URL = URLFunction_HelpCenterDocUrl.getUrl() + "typesystem.html";
}
