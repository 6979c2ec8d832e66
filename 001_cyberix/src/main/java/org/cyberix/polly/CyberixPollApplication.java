/*
 * Starts the Spring Boot application with jOOQ auto-configuration excluded, so Spring Boot does
 * not build a jOOQ DSLContext from the data source by itself.
 */
package org.cyberix.polly;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.jooq.JooqAutoConfiguration;

/** Spring boot app (exclude jooq auto config). */
@SpringBootApplication(exclude = {JooqAutoConfiguration.class})
public class CyberixPollApplication {

  public static void main(String[] args) {
    SpringApplication.run(CyberixPollApplication.class, args);
  }
}
