/*
 * Signals a missing image, putting the requested numeric id into the message.
 */
package org.cyberix.polly.database.exception;

public class ImageNotFoundException extends DataException {
    public ImageNotFoundException(int id) {
        super("Image not found with id " + id);
    }
}
