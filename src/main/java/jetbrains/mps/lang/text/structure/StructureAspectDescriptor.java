package jetbrains.mps.lang.text.structure;

import java.util.Collection;
import java.util.List;

import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.BaseStructureAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.impl.ConceptDescriptorBuilder2;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SContainmentLink;

/**
 * The concepts of the text language that its code works on: lines of text elements, and headers,
 * which are lines of a level.
 * Also numbered lines, texts that hold lines, node wrappers among the elements of a line, and
 * paragraphs of textual elements (letters and node wrappers).
 */
public class StructureAspectDescriptor extends BaseStructureAspectDescriptor {
  private static final long HI = -4036523103261015289L;
  private static final long LO = -8525114440436176696L;
  private static final long CORE_HI = -3554657779850784990L;
  private static final long CORE_LO = -7236703803128771572L;
  private static final long BASE_CONCEPT = 1133920641626L;

  private final List<ConceptDescriptor> myDescriptors = List.of(
      concept("TextElement", 155656958578482919L).create(),
      concept("Word", 155656958578482948L).super_(HI, LO, 155656958578482919L).create(),
      concept("Line", 2535923850359271782L).aggregate("elements", 2535923850359271783L).target(HI, LO, 155656958578482919L).optional(true).multiple(true).done().create(),
      concept("Header", 7832392118012508876L).super_(HI, LO, 2535923850359271782L).create(),
      concept("NumberedLine", 6934061334344388674L).super_(HI, LO, 2535923850359271782L).create(),
      concept("IHoldLines", 7723470226553559158L).interface_().aggregate("lines", 1002L).target(HI, LO, 2535923850359271782L).multiple(true).done().create(),
      concept("Text", 2535923850359206929L).parent(HI, LO, 7723470226553559158L).create(),
      concept("NodeWrapperElement", 3133179214568824809L).super_(HI, LO, 155656958578482919L).aggregate("node", 3133179214568824810L).target(CORE_HI, CORE_LO, BASE_CONCEPT).done().create(),
      concept("TextualElement", 3213792450771262715L).class_(false, true, false).create(),
      concept("Letter", 9143182410139347997L).super_(HI, LO, 3213792450771262715L).create(),
      concept("NodeWrapperTextualElement", 3213792450771274575L).super_(HI, LO, 3213792450771262715L).aggregate("node", 3133179214568824810L).target(CORE_HI, CORE_LO, BASE_CONCEPT).done().create(),
      concept("IParagraph", 1709185132815339215L).interface_().aggregate("elements", 1001L).target(HI, LO, 3213792450771262715L).multiple(true).done().create(),
      concept("Paragraph", 9143182410139364510L).parent(HI, LO, 1709185132815339215L).create());

  /**
   * No file names the child roles of lines in a text and of textual elements in a paragraph by id:
   * their ids are declared here.
   */
  public static final SContainmentLink LINES = MetaAdapterFactory.getContainmentLink(HI, LO, 7723470226553559158L, 1002L, "lines");
  public static final SContainmentLink PARAGRAPH_ELEMENTS = MetaAdapterFactory.getContainmentLink(HI, LO, 1709185132815339215L, 1001L, "elements");

  private static ConceptDescriptorBuilder2 concept(String name, long id) {
    return new ConceptDescriptorBuilder2("jetbrains.mps.lang.text", name, HI, LO, id);
  }

  @Override
  public Collection<ConceptDescriptor> getDescriptors() {
    return myDescriptors;
  }

  @Nullable
  @Override
  public ConceptDescriptor getDescriptor(SConceptId id) {
    return myDescriptors.stream().filter(d -> d.getId().equals(id)).findFirst().orElse(null);
  }
}
