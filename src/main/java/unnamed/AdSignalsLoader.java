/*
 * Builds a query-signals future for an ad request, or an empty result when the signals flag is off
 * or the configured ad unit id equals "adUnitId". provide() picks the path and buildSignals()
 * assembles a request context, a format config and a signals builder from the factory. The signals
 * future is then bounded by a flag-driven timeout on the scheduler, mapped by QueryInfoMapper and,
 * on any Exception, replaced by QueryInfoFallback. Mapping, fallback and the building itself all
 * run on the requestConfig executor.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbdd;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AdSignalsLoader implements SignalsSource<QueryInfoBundler> {
   /**
    * Executor used both to run buildSignals asynchronously and to run the mapping and fallback
    * stages of its future chain.
    */
   public final ListeningExecutorService requestConfig;
   public final SignalsBuilderFactory signalsBuilderFactory;
   /**
    * Drives only the timeout in buildSignals; without it Futures.withTimeout could not fail the
    * pending signals future.
    */
   public final ScheduledExecutorService scheduler;
   public final Context context;
   public final String adFormat;
   public final AdRequestConfig adUnitConfig;

   public AdSignalsLoader(ListeningExecutorService requestConfig, ScheduledExecutorService scheduler, String adFormat, Context context, AdRequestConfig adUnitConfig, SignalsBuilderFactory signalsBuilderFactory) {
      this.requestConfig = requestConfig;
      this.scheduler = scheduler;
      this.adFormat = adFormat;
      this.context = context;
      this.adUnitConfig = adUnitConfig;
      this.signalsBuilderFactory = signalsBuilderFactory;
   }

   @Override
   public final ListenableFuture<QueryInfoBundler> provide() {
      Flag<Boolean> enabledFlag = Flags.querySignalsEnabled;
      // Both conditions must hold: the flag must be true and the configured ad unit id must differ
      // from the literal "adUnitId". Otherwise the executor just yields EmptyQueryInfo.INSTANCE
      // without building anything.
      if (FlagConfig.getInstance().get(enabledFlag).booleanValue() && !"adUnitId".equals(this.adUnitConfig.adUnitId)) {
         // submitAsync runs buildSignals on the executor and the returned future follows the
         // future that buildSignals returns.
         return Futures.submitAsync(this::buildSignals, this.requestConfig);
      } else {
         return this.requestConfig.submit(EmptyQueryInfo.INSTANCE);
      }
   }

   public final ListenableFuture buildSignals() {
      String adFormat = this.adFormat;
      Flag<Boolean> unknownFormatFlag = Flags.useUnknownAdFormat;
      // With the flag on, every request reports AdFormatType.UNKNOWN's name; for example adFormat
      // "banner" becomes "UNKNOWN". With it off, the stored format is passed through unchanged.
      String format = FlagConfig.getInstance().get(unknownFormatFlag).booleanValue() ? AdFormatType.UNKNOWN.name() : adFormat;

      SignalsRequestBuilder signalsBuilder = this.signalsBuilderFactory.newSignalsBuilder();
      RequestContextBuilder contextBuilder = new RequestContextBuilder();
      contextBuilder.setContext(this.context);
      AdRequestConfig.Builder requestBuilder = new AdRequestConfig.Builder();
      // The request copies only the request object from adUnitConfig, while its ad unit id is set
      // to the literal "adUnitId".
      requestBuilder.setAdUnitId("adUnitId");
      requestBuilder.setRequest(this.adUnitConfig.request);
      requestBuilder.setParcel(new zzbdd());
      contextBuilder.setAdRequest(requestBuilder.build());
      signalsBuilder.setRequestContext(contextBuilder.build());
      FormatConfigBuilder formatBuilder = new FormatConfigBuilder();
      formatBuilder.setFormat(format);
      signalsBuilder.setFormatConfig(formatBuilder.build());
      new ExtraSignalsParams();
      FluentFuture signals = FluentFuture.from(signalsBuilder.build().getSignals());
      Flag timeoutFlag = Flags.querySignalsTimeoutMillis;
      // The timeout value comes from a flag in milliseconds. A timeout surfaces as a
      // TimeoutException, which the catching stage treats like any other Exception, so callers
      // receive the fallback rather than a failed future.
      return Futures.catching(Futures.transform((FluentFuture) Futures.withTimeout(signals, (Long) FlagConfig.getInstance().get(timeoutFlag), TimeUnit.MILLISECONDS, this.scheduler), QueryInfoMapper.INSTANCE, this.requestConfig), Exception.class, QueryInfoFallback.INSTANCE, this.requestConfig);
   }
}
