package jetbrains.mps.kotlin.behavior;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * The implicit receiver of a call written with none: the this of the code around the anchor.
 */
public class ImplicitCallReceiver extends MemberReceiver {
  public ImplicitCallReceiver(SNode anchor) {
    super(anchor, null);
  }
}
