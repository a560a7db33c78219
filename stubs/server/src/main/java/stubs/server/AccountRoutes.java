// Stand-in for the pharmacy's API server: customer accounts (sign in by phone or email, register,
// phone codes sent as SMS, forgotten password, FCM token, social sign-in).
package stubs.server;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;

public final class AccountRoutes {
    private AccountRoutes() {}

    /** The last code sent by SMS to each phone (national digits), as the phone's owner reads it. */
    public static final Map<String, String> sentCodes = new ConcurrentHashMap<>();

    public static void register(Router r, State s) {
        Set<String> resetAllowed = new HashSet<>();
        Map<String, Integer> socialUsers = new HashMap<>();

        // AuthApi.login {email, password}: email is an address or "EG,+20,<number>".
        r.post("login", req -> {
            String login = req.required("email"), password = req.required("password");
            State.User u = login.contains(",") ? byPhone(s, login) : byEmail(s, login);
            if (u == null || !password.equals(u.password))
                throw ApiError.invalid("email", "These credentials do not match our records.");
            return s.authResponse(s.openSession(u), "");
        });

        // AuthApi.register (multipart): a new unverified account, signed in at once.
        r.post("register", req -> {
            String name = req.required("name"), phone = req.required("phone"), email = req.required("email");
            String password = req.required("password"), gender = req.required("gender");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw ApiError.invalid("email", "The email must be a valid email address.");
            if (byEmail(s, email) != null) throw ApiError.invalid("email", "The email has already been taken.");
            if (byPhone(s, phone) != null) throw ApiError.invalid("phone", "The phone has already been taken.");
            if (password.length() < 6) throw ApiError.invalid("password", "The password must be at least 6 characters.");
            State.User u = newUser(s, name);
            u.email = email;
            u.password = password;
            u.gender = Integer.valueOf(gender);
            setPhone(u, phone);
            String birth = req.param("birthdate");
            if (birth != null && !birth.isBlank()) {
                try { u.birthdate = new SimpleDateFormat("yyyy-MM-dd").parse(birth); }
                catch (ParseException e) { throw ApiError.invalid("birthdate", "The birthdate is not a valid date."); }
            }
            return s.authResponse(s.openSession(u), "Account created");
        });

        // AuthApi.sendVerifyCode: a code to the phone the signed-in user gives.
        r.post("phoneOtp", req -> {
            req.requireUser();
            String phone = req.required("phone");
            State.User owner = byPhone(s, phone);
            if (owner != null && owner.id != req.requireUser().id) throw ApiError.invalid("phone", "The phone has already been taken.");
            sendCode(phone);
            return Json.ok(null, "Code sent");
        });

        // AuthApi.verifyCode: the right code verifies the user and sets the phone.
        r.post("checkOtp", req -> {
            State.User u = req.requireUser();
            String phone = req.required("phone");
            checkCode(phone, req.required("otp"));
            setPhone(u, phone);
            u.verified = 1;
            return Json.ok(u, "Phone verified");
        });

        // AuthApi.checkPhoneForgetPassword: a code to the phone of an existing account.
        r.get("forgetpassword/validatephone", req -> {
            String phone = req.required("phone");
            if (byPhone(s, phone) == null) throw ApiError.invalid("phone", "No account uses this phone.");
            sendCode(phone);
            return Json.ok(null, "Code sent");
        });

        // AuthApi.verifyOtbGuestCode: the right code allows one password change for the phone.
        r.post("checkOtpGuest", req -> {
            String phone = req.required("phone");
            checkCode(phone, req.required("otp"));
            resetAllowed.add(digits(phone));
            return Json.ok(null, "Phone verified");
        });

        // AuthApi.forgetPassword {phone, password}
        r.post("changepassword", req -> {
            String phone = req.required("phone"), password = req.required("password");
            State.User u = byPhone(s, phone);
            if (u == null || !resetAllowed.remove(digits(phone))) throw ApiError.invalid("phone", "Verify the phone first.");
            if (password.length() < 6) throw ApiError.invalid("password", "The password must be at least 6 characters.");
            u.password = password;
            return Json.ok("", "Password changed, sign in with the new one");
        });

        // AuthApi.google / facebook / apple {id, name}: a known social id signs its account in;
        // an unknown one makes a new unverified account with the name given.
        for (String[] social : new String[][]{{"users/googleAuth", "google"}, {"users/faceBookAuth", "facebook"}, {"users/appleAuth", "apple"}}) {
            r.post(social[0], req -> {
                String key = social[1] + ":" + req.required("id");
                State.User u = s.users.get(socialUsers.getOrDefault(key, -1));
                if (u == null) {
                    String name = req.param("name");
                    u = newUser(s, name == null || name.isBlank() ? "Customer" : name);
                    socialUsers.put(key, u.id);
                }
                return s.authResponse(s.openSession(u), "");
            });
        }
    }


    private static State.User newUser(State s, String name) {
        State.User u = new State.User();
        u.id = s.newId();
        u.name = name;
        s.users.put(u.id, u);
        return u;
    }

    /** The national number of "EG,+20,0100..." or of a plain number: digits without leading zeros. */
    static String digits(String phone) {
        String n = phone.contains(",") ? phone.substring(phone.lastIndexOf(',') + 1) : phone;
        return n.replaceAll("\\D", "").replaceFirst("^0+", "");
    }

    private static void setPhone(State.User u, String phone) {
        String[] parts = phone.split(",");
        u.phone = parts[parts.length - 1].trim();
        if (parts.length == 3) u.code = parts[1].trim();
    }

    private static State.User byPhone(State s, String phone) {
        String d = digits(phone);
        if (d.isEmpty()) return null;
        for (State.User u : s.users.values()) if (!u.guest && u.phone != null && d.equals(digits(u.phone))) return u;
        return null;
    }

    private static State.User byEmail(State s, String email) {
        for (State.User u : s.users.values()) if (!u.guest && email.trim().equalsIgnoreCase(u.email)) return u;
        return null;
    }

    private static void sendCode(String phone) {
        String code = String.format("%04d", ThreadLocalRandom.current().nextInt(10000));
        sentCodes.put(digits(phone), code);
        State.sms(phone, "Your pharmacy verification code is " + code);
    }

    private static void checkCode(String phone, String otp) {
        String sent = sentCodes.get(digits(phone));
        if (sent == null || !sent.equals(otp)) throw ApiError.invalid("otp", "The verification code is not correct.");
        sentCodes.remove(digits(phone));
    }
}
