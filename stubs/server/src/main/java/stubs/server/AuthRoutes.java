// Stand-in for the pharmacy's API server: accounts and tokens (guest login, the token's user,
// token refresh).
package stubs.server;

public final class AuthRoutes {
    private AuthRoutes() {}

    public static void register(Router r, State s) {
        // AuthApi.guest: POST guest?customer_id=<device id> -> ResponseAuth. One guest account per
        // device; each login opens a new session.
        r.post("guest", req -> s.authResponse(s.openSession(s.guestFor(req.required("customer_id"))), ""));

        // AuthApi.getUserData / syncUser -> ResponseWrapper<User>
        r.get("users/userData", req -> Json.ok(req.requireUser()));

        // UserApi.updateToken (AuthenticatorInterceptor after a 401): the old access token, even
        // expired, buys a new session; an unknown one answers 401 and the app drops its user.
        r.post("users/refreshToken", req -> {
            State.Session old = s.session(req.token());
            if (old == null || !s.users.containsKey(old.userId())) throw ApiError.unauthenticated();
            s.sessions.remove(old.accessToken());
            return s.authResponse(s.openSession(s.users.get(old.userId())), "");
        });
    }
}
