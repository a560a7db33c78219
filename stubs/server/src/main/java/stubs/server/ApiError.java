// Stand-in for the pharmacy's API server: an error answer (HTTP status + the app's BaseResponse
// body {"message": ..., "errors": {field: [messages]}}).
package stubs.server;

import java.util.List;
import java.util.Map;

public final class ApiError extends RuntimeException {
    public final int status;
    public final Map<String, List<String>> errors;

    public ApiError(int status, String message) { this(status, message, null); }

    public ApiError(int status, String message, Map<String, List<String>> errors) {
        super(message);
        this.status = status;
        this.errors = errors;
    }

    public static ApiError unauthenticated() { return new ApiError(401, "Unauthenticated."); }

    public static ApiError notFound(String what) { return new ApiError(404, what + " not found"); }

    /** A 422 validation error naming one field, the way the app's BaseResponse.errors reads it. */
    public static ApiError invalid(String field, String message) {
        return new ApiError(422, message, Map.of(field, List.of(message)));
    }
}
