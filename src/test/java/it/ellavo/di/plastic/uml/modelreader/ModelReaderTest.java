/*
 * Runs the reader end to end on a sample model and checks its answers against names and values
 * known to be in that file. Before every test, load calls MOSQUITOUtils.loadModel again and keeps
 * the reader it builds, so no test depends on another. Several queries print as a side effect, so
 * capture swaps standard output or standard error for a buffer while a job runs, and those tests
 * assert on the printed text. The two tests that load another file (a missing one, a patched copy)
 * read the result back through MOSQUITOUtils.getReader rather than through the fields.
 */
package it.ellavo.di.plastic.uml.modelreader;

import static org.junit.Assert.*;

import it.ellavo.di.plastic.uml.modelreader.model.ModelReader;
import it.ellavo.di.plastic.uml.modelreader.model.componentview.ComponentInfo;
import it.ellavo.di.plastic.uml.modelreader.model.componentview.ComponentViewReader;
import it.ellavo.di.plastic.uml.modelreader.model.componentview.InterfaceInfo;
import it.ellavo.di.plastic.uml.modelreader.model.componentview.MessageInfo;
import it.ellavo.di.plastic.uml.modelreader.utils.MOSQUITOUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;
import java.util.Vector;

import org.eclipse.uml2.Association;
import org.eclipse.uml2.Component;
import org.eclipse.uml2.Interaction;
import org.eclipse.uml2.NamedElement;
import org.eclipse.uml2.Operation;
import org.junit.Before;
import org.junit.Test;

/**
 * Runs each job of the model reader on examples/eHealth_Scenario.uml2.
 */
public class ModelReaderTest {

	static final String SAMPLE = new File("examples/eHealth_Scenario.uml2").getAbsolutePath();
	/**
	 * These jar paths are relative, as is the sample before getAbsolutePath, so the tests must run
	 * from the project root.
	 */
	static final String PLUGIN = "lib/org.eclipse.uml2_1.1.1.jar";
	static final String RESOURCES = "lib/org.eclipse.uml2.resources_1.1.0.jar";

	/**
	 * Reassigned in load before every test, so a test that changes reader.filepath doesn't carry
	 * over to the next one.
	 */
	ModelReader reader;
	ComponentViewReader components;

	@Before
	public void load() {
		MOSQUITOUtils.loadModel(SAMPLE, PLUGIN, RESOURCES);
		reader = MOSQUITOUtils.getReader();
		components = reader.componentsView;
	}

	/**
	 * Keeps list order, so comparing the result with list checks both which elements are there and
	 * their order.
	 */
	static Vector<String> names(List<? extends NamedElement> elements) {
		Vector<String> names = new Vector<String>();
		for (NamedElement element : elements)
			names.add(element.getName());
		return names;
	}

	static Vector<String> list(String... names) {
		// List.of rejects null, so an expected list here never holds a null name.
		return new Vector<String>(List.of(names));
	}

	/** What the job prints on standard output, or on standard error when err is set. */
	static String capture(boolean err, Runnable job) {
		// Only one of the two streams is swapped, chosen by err; the other still reaches the
		// console.
		PrintStream old = err ? System.err : System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		if (err) System.setErr(new PrintStream(bytes, true)); else System.setOut(new PrintStream(bytes, true));
		try {
			job.run();
		} finally {
			// The stream is restored in finally, so a failing assertion inside job doesn't leave
			// output redirected for later tests.
			if (err) System.setErr(old); else System.setOut(old);
		}
		return bytes.toString();
	}

	@Test
	public void loadsTheModelAndItsViewsInOrder() {
		assertEquals("eHealth_Scenario", reader.getModel().getName());
		assertEquals(list("001.Requirement View", "002.Service View", "003.Component View", "004.Implementation View", "005.Deployment View"), names(reader.getViews()));
	}

	@Test
	public void aMissingFileIsReportedAndNotLoaded() {
		reader.filepath = new File("examples/missing.uml2").getAbsolutePath();
		// A missing file must make loadPlasticModel return false, name the file on standard error
		// and leave no model behind.
		String err = capture(true, () -> assertFalse(reader.loadPlasticModel()));
		assertTrue(err, err.contains("missing.uml2"));
		assertNull(reader.getModel());
		// Main stops after the error instead of building view readers over no model.
		err = capture(true, () -> Main.main(new String[] {reader.filepath}));
		assertTrue(err, err.contains("missing.uml2"));
		assertNull(MOSQUITOUtils.getReader().getModel());
	}

	@Test
	public void queriesTheComponentView() {
		assertEquals("Behavioral View", components.getBehavioralView().getName());
		assertEquals("Structural View", components.getStructuralView().getName());
		assertEquals("Common Components Specification", components.getCommonComponentsPackage().getName());
		assertEquals(list("Agenda", "Monitor"), names(components.getAllComponentSpecifications()));
		assertEquals(list("Monitor", "Server"), names(components.getAllPAhosts()));
		Component agenda = components.getAllComponentSpecifications().get(0);
		Vector<Operation> steps = components.getAllPAsteps(agenda);
		assertEquals(list("bookVisit"), names(steps));
		// Demand and delay print in brackets, as a list does, so one value of 4 gives "[4]".
		assertEquals("[4]", components.getPAdemand(steps.get(0)).toString());
		assertEquals("[1]", components.getPAdelay(steps.get(0)).toString());
		// assertSame checks that the first host, Monitor, uses the very Operation object that is
		// Agenda's bookVisit step, not an equal copy.
		assertSame(steps.get(0), components.getUsedOperation(components.getAllPAhosts().get(0)).get(0));
		assertEquals(list("Visit Dynamics"), names(components.getAllDynamicsSpecification()));
		assertEquals(list("VisitCollaboration"), names(components.getAllComponentCollaboration()));
		Interaction scenario = components.getAllComponentInteration().get(0);
		assertEquals(list("BookVisitScenario"), names(components.getAllComponentInteration()));
		assertEquals(3, components.getAllMessages(scenario).size());
		assertEquals(2, components.getAllLifelines(scenario).size());
		// All six event occurrences must be returned and each printed once; with limit -1 split
		// keeps a trailing empty piece, so the piece count minus one is the number of markers,
		// e.g. 7 pieces for 6.
		String out = capture(false, () -> assertEquals(6, components.getAllEventOccurrence(scenario).size()));
		assertEquals(6, out.split("EVENT OCCURRENCE", -1).length - 1);
		assertEquals(list("agenda", "monitor"), names(components.getAllProperties(scenario)));
	}

	@Test
	public void aProfileLackingStereotypesWarnsAndLeavesTheirQueriesNull() throws Exception {
		// Renaming the stereotype in a copy of the file leaves the profile without PAhost; loading
		// then warns on standard output and getAllPAhosts gives null, while the component
		// specifications, which don't need that stereotype, are still found.
		String model = Files.readString(new File(SAMPLE).toPath()).replace("name=\"PAhost\"", "name=\"Host\"");
		File file = File.createTempFile("noPAhost", ".uml2");
		// The temporary copy is removed when the JVM exits.
		file.deleteOnExit();
		Files.writeString(file.toPath(), model);
		String out = capture(false, () -> MOSQUITOUtils.loadModel(file.getAbsolutePath(), PLUGIN, RESOURCES));
		assertTrue(out, out.contains("Non tutti gli stereotipi"));
		assertNull(MOSQUITOUtils.getReader().componentsView.getAllPAhosts());
		assertEquals(2, MOSQUITOUtils.getReader().componentsView.getAllComponentSpecifications().size());
	}

	@Test
	public void summarisesComponents() {
		assertEquals(list("Agenda", "Monitor"), MOSQUITOUtils.getAllComponentsName());
		assertEquals(list("Monitor", "Server"), MOSQUITOUtils.getAllPAhostName());
		ComponentInfo agenda = null, monitor = null;
		for (ComponentInfo info : MOSQUITOUtils.getAllComponentsInfo())
			if (info.getName().equals("Agenda")) agenda = info; else monitor = info;
		// A component with no stereotype applied gives the empty string, not null.
		assertEquals("", agenda.getStereotypeName());
		assertEquals("<<PAhost>>", monitor.getStereotypeName());
		assertEquals("FIFO", monitor.getProperties().get("PAschdPolicy"));
		InterfaceInfo readVitals = monitor.getProvidedInterfacesInfo().get(0);
		assertEquals("readVitals", readVitals.getName());
		assertEquals("<<PAstep>>", readVitals.getStereotypeName());
		assertEquals("[2]", readVitals.getProperties().get("PAdemand"));
		InterfaceInfo bookVisit = monitor.getRequiredInterfacesInfo().get(0);
		// Monitor's required interface is the same InterfaceInfo object that Agenda provides, and
		// its owner points back to Agenda, so a requirement links to the providing component's own
		// summary.
		assertSame(agenda.getProvidedInterfacesInfo().get(0), bookVisit);
		assertSame(agenda, bookVisit.getOwner());
		assertEquals("[4]", bookVisit.getProperties().get("PAdemand"));
		assertEquals("[1]", bookVisit.getProperties().get("PAdelay"));
	}

	@Test
	public void summarisesMessages() {
		Vector<MessageInfo> infos = MOSQUITOUtils.getAllMessagesInfo(MOSQUITOUtils.getAllInteractions().get(0));
		assertEquals(3, infos.size());
		MessageInfo bookVisit = infos.get(0), readVitals = infos.get(1), notify = infos.get(2);
		assertEquals("monitor", bookVisit.getFrom().getName());
		assertEquals("agenda", bookVisit.getTo().getName());
		assertEquals("bookVisit", bookVisit.getOperation());
		assertEquals("1", bookVisit.getSequenceNumber());
		// The stereotype text is "<<name>>", a newline, then the tagged values as {key=value,...}
		// joined by commas.
		assertEquals("<<PAstep>>\n{PAdemand=3}", bookVisit.getStereotype());
		assertEquals("readVitals", readVitals.getOperation());
		assertEquals("2", readVitals.getSequenceNumber());
		assertEquals("<<PAclosedLoad>>\n{PApopulation=10,PAextDelay=5}", readVitals.getStereotype());
		// A message that can't be read still gets its sequence number, here 3, while operation and
		// stereotype stay empty.
		assertFalse(notify.isReadable());
		assertEquals("", notify.getOperation());
		assertEquals("3", notify.getSequenceNumber());
		assertEquals("", notify.getStereotype());
	}

	@Test
	public void readsStereotypeValues() {
		Vector<Component> specifications = components.getAllComponentSpecifications();
		assertEquals("FIFO", MOSQUITOUtils.getAppliedStereotype(specifications.get(1), "PAhost", "PAschdPolicy"));
		// Asking for a stereotype the component doesn't have gives the empty string rather than
		// null.
		assertEquals("", MOSQUITOUtils.getAppliedStereotype(specifications.get(0), "PAhost", "PAschdPolicy"));
	}

	@Test
	public void readsTheRequirements() {
		assertEquals(list("Patient", "Doctor"), names(MOSQUITOUtils.getAllActor()));
		Vector<Association> associations = new Vector<Association>();
		String out = capture(false, () -> associations.addAll(MOSQUITOUtils.getAllAssociation()));
		assertEquals(list("books", "monitors"), names(associations));
		// Printed names are fully qualified, from the model root down, joined by "::".
		assertTrue(out, out.contains("ASSOCIATION:eHealth_Scenario::001.Requirement View::monitors"));
		assertEquals(list("Patient", "BookVisit"), names(MOSQUITOUtils.getMembersOfAssociation(associations.get(0))));
	}

	@Test
	public void printsTheModel() {
		String out = capture(false, () -> {
			Main.printPackages(reader.getModel());
			Main.printMessages(reader.getModel());
			Main.printActions(reader.getModel());
			Main.printInteractions(reader.getModel());
		});
		// Printing starts below the model root, so the first line is not the model's own name.
		assertFalse(out, out.startsWith("eHealth_Scenario"));
		// Each expected text must end a printed line, so the newline is part of the match.
		for (String line : new String[] {"PlasticProfile", "001.Requirement View", "Visit Dynamics", "bookVisit", "readVitals", "notify", "recordVisit",
				"INTERACTION:eHealth_Scenario::003.Component View::Behavioral View::Visit Dynamics::VisitCollaboration::BookVisitScenario",
				"INTERACTION->LIFELINE:eHealth_Scenario::003.Component View::Behavioral View::Visit Dynamics::VisitCollaboration::BookVisitScenario::l1",
				"INTERACTION->LIFELINE:eHealth_Scenario::003.Component View::Behavioral View::Visit Dynamics::VisitCollaboration::BookVisitScenario::l2",
				"VisitCollaboration", "INTERACTION->MESSAGE:(1)bookVisit", "INTERACTION->MESSAGE:(3)notify",
				"INTERACTION->FRAGMENT:(1)checkSlot", "INTERACTION->FRAGMENT->OPERAND:free", "INTERACTION->FRAGMENT->OPERAND:busy"})
			assertTrue(line, out.contains(line + "\n"));
	}

	@Test
	public void mainPrintsTheAssociationsWithTheirMembers() {
		// Given only the model path, Main prints exactly the associations and their members on
		// standard output, in model order and nothing more.
		String out = capture(false, () -> Main.main(new String[] {SAMPLE}));
		assertEquals("ASSOCIATION:eHealth_Scenario::001.Requirement View::books\nASSOCIATION->MEMBER:Patient\nASSOCIATION->MEMBER:BookVisit\n"
				+ "ASSOCIATION:eHealth_Scenario::001.Requirement View::monitors\nASSOCIATION->MEMBER:Doctor\nASSOCIATION->MEMBER:MonitorVitals\n", out);
	}
}
