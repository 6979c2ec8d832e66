/*
 * Runs one poll through its whole life against a Polly server: health check, creation with a
 * radio, a rate and a text question, fetch by id, search by name and domain, summary statistics
 * and deletion. The host, port and token come from the three program arguments. Try-with-resources
 * closes the client even when a call throws.
 */
import java.time.Duration;
import java.util.List;

import org.cyberix.polly.client.PollBuilder;
import org.cyberix.polly.client.PollFilter;
import org.cyberix.polly.client.PollyClientFactory;
import org.cyberix.polly.client.option.RateOption;
import org.cyberix.polly.grpc.LanguageProto;
import org.cyberix.polly.grpc.PollCategoryProto;

/** Usage: java -cp CLASSPATH PollyExample.java HOST PORT TOKEN */
public class PollyExample {

    public static void main(String[] args) {
        var factory = new PollyClientFactory(args[0], Integer.parseInt(args[1]), args[2]);
        try (var client = factory.newClient()) {
            System.out.println("Healthy: " + client.healthCheck(Duration.ofSeconds(5)));

            var polls = client.getPollClient();
            // The millisecond timestamp makes the name differ per run, so the name filter below is
            // unlikely to match polls left by earlier runs.
            var name = "Example poll " + System.currentTimeMillis();
            var id = polls.create(PollBuilder.newPoll(name, "example.org", LanguageProto.EN, PollCategoryProto.PORTAL)
                                             .setGreeting("Thank you for your time")
                                             .addRadioQuestion("Do you like it?", List.of("Yes", "No"), true, true)
                                             .addRateQuestion("Rate us", new RateOption(1, "Bad"), new RateOption(5, "Good"), false)
                                             .addTextQuestion("Anything else?", false));
            System.out.println("Created poll " + id + ":\n" + polls.get(id));

            var found = polls.find(new PollFilter().matchingName(name).withDomain("example.org"));
            System.out.println("Found " + found.getTotal() + " poll(s) named " + name);

            System.out.println("Statistics:\n" + client.getStatisticsClient().getSummary(id));

            // Deletion is the last step, so an exception earlier in the block leaves the poll on
            // the server.
            polls.delete(id);
            System.out.println("Deleted poll " + id);
        }
    }
}
