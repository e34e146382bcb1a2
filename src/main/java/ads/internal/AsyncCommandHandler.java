package ads.internal;

// A command handler that may run on AdExecutors.background.
public interface AsyncCommandHandler extends CommandHandler {
}
