/*
 * Provides the icons for typesystem structure concepts. Each field picks an SVG when the new UI is
 * active and a PNG otherwise, loaded relative to this class, so the files are looked up in the
 * structure package rather than the plugin one. The choice is made once, when the class is
 * initialized, so toggling the UI afterwards does not change which image a field holds.
 */
package jetbrains.mps.lang.typesystem.structure;

import jetbrains.mps.ide.icons.IconLoadingUtil;
import jetbrains.mps.smodel.runtime.IconResource;

public class IconContainer {
  /**
   * Every pair follows one pattern: the new-UI variant adds a _newui suffix and uses .svg, so
   * comparison.png becomes comparison_newui.svg.
   */
  protected static IconResource RESOURCE_a0a3a0a71b0oe = IconLoadingUtil.isNewUIActive()
      ? new IconResource("comparison_newui.svg", IconContainer.class)
      : new IconResource("comparison.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a04b0oe = IconLoadingUtil.isNewUIActive()
      ? new IconResource("replacement_newui.svg", IconContainer.class)
      : new IconResource("replacement.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a14b0oe = IconLoadingUtil.isNewUIActive()
      ? new IconResource("rule_newui.svg", IconContainer.class)
      : new IconResource("rule.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a16b0oe = IconLoadingUtil.isNewUIActive()
      ? new IconResource("nontypesystem_newui.svg", IconContainer.class)
      : new IconResource("nontypesystem.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a76b0oe = IconLoadingUtil.isNewUIActive()
      ? new IconResource("overloadedRules_newui.svg", IconContainer.class)
      : new IconResource("overloadedRules.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a69b0oe = IconLoadingUtil.isNewUIActive()
      ? new IconResource("substitute_newui.svg", IconContainer.class)
      : new IconResource("substitute.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a79b0oe = IconLoadingUtil.isNewUIActive()
      ? new IconResource("subtyping_newui.svg", IconContainer.class)
      : new IconResource("subtyping.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a701b0oe = IconLoadingUtil.isNewUIActive()
      ? new IconResource("quickFix_newui.svg", IconContainer.class)
      : new IconResource("quickFix.png", IconContainer.class);
  /**
   * Adding an icon here means supplying both the PNG and the _newui SVG next to this class, since
   * either may be chosen at load time.
   */
  protected static IconResource RESOURCE_a0a2a0a111b0oe = IconLoadingUtil.isNewUIActive()
      ? new IconResource("variableReplacement_newui.svg", IconContainer.class)
      : new IconResource("variableReplacement.png", IconContainer.class);
}
