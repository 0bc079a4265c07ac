/*
 * Declares the Cassandra driver settings, which a generated extractor reads: named profiles, basic
 * connection settings, a large advanced block, optional credentials and database telemetry. Nearly
 * every advanced member is nullable with no default, so unset values come back null. The few
 * members with bodies, mostly under metrics, supply fixed defaults. A named profile repeats part
 * of this shape: a basic part limited to request settings and an optional advanced block of the
 * same type as the top-level one. The top-level basic settings extend the profile's basic part, so
 * both expose request() the same way.
 */
package ru.tinkoff.kora.database.cassandra;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.jspecify.annotations.Nullable;

import ru.tinkoff.kora.config.common.annotation.ConfigValueExtractor;
import ru.tinkoff.kora.database.common.telemetry.DatabaseTelemetryConfig;

@ConfigValueExtractor
public interface CassandraConfig {

    /**
     * Keyed by profile name, and the whole map may be null when no profiles are configured.
     */
    @Nullable Map<String, Profile> profiles();

    Basic basic();

    /**
     * Unlike a profile's advanced block, this one is not nullable. Inside it, metrics is the only
     * member that is neither nullable nor defaulted.
     */
    Advanced advanced();

    /**
     * Null when no auth block is given. When one is present, login and password must both be set,
     * since neither is nullable nor defaulted.
     */
    @Nullable CassandraCredentials auth();

    /**
     * Typed with the shared database telemetry settings, not a Cassandra-specific subtype.
     */
    DatabaseTelemetryConfig telemetry();

    /**
     * Inherits request() from the profile's basic part, so request settings have the same shape at
     * the top level and in each profile.
     */
    interface Basic extends Profile.ProfileBasic {

        @Nullable String sessionName();

        List<String> contactPoints();

        @Nullable String dc();

        @Nullable String sessionKeyspace();

        /**
         * This policy holds only the slow-replica flag. Data-centre failover settings sit in the
         * advanced policy type instead.
         */
        @Nullable LoadBalancingPolicyConfig loadBalancingPolicy();

        @Nullable CloudConfig cloud();

        /**
         * Used both by the top-level basic settings and by each profile's basic part. Every member
         * is nullable, so an empty block leaves them all null.
         */
        interface BasicRequestConfig {

            @Nullable Duration timeout();

            @Nullable String consistency();

            @Nullable Integer pageSize();

            @Nullable String serialConsistency();

            @Nullable Boolean defaultIdempotence();
        }

        interface CloudConfig {

            @Nullable String secureConnectBundle();
        }

        interface LoadBalancingPolicyConfig {

            @Nullable Boolean slowReplicaAvoidance();
        }
    }

    interface Advanced {

        @Nullable SessionLeakConfig sessionLeak();

        @Nullable ConnectionConfig connection();

        @Nullable Boolean reconnectOnInit();

        @Nullable ReconnectionPolicyConfig reconnectionPolicy();

        /**
         * A different type from the basic-level load balancing policy, although both use the key
         * loadBalancingPolicy at their own level.
         */
        @Nullable AdvancedLoadBalancingPolicyConfig loadBalancingPolicy();

        @Nullable SslEngineFactoryConfig sslEngineFactory();

        @Nullable TimestampGeneratorConfig timestampGenerator();

        @Nullable ProtocolConfig protocol();

        @Nullable AdvancedRequestConfig request();

        MetricsConfig metrics();

        @Nullable SocketConfig socket();

        @Nullable HeartBeatConfig heartbeat();

        @Nullable MetadataConfig metadata();

        @Nullable ControlConnectionConfig controlConnection();

        @Nullable PreparedStatementsConfig preparedStatements();

        @Nullable NettyConfig netty();

        @Nullable CoalescerConfig coalescer();

        @Nullable Boolean resolveContactPoints();

        @Nullable ThrottlerConfig throttler();

        interface AdvancedLoadBalancingPolicyConfig {

            @Nullable DcFailover dcFailover();

            interface DcFailover {

                /**
                 * The config key is the member name exactly as written, because keys follow member
                 * names.
                 */
                @Nullable Integer maxNodesPerRemoveDc();

                @Nullable Boolean allowForLocalConsistencyLevels();
            }
        }

        interface AdvancedRequestConfig {

            @Nullable Boolean warnIfSetKeyspace();

            @Nullable TraceConfig trace();

            @Nullable Boolean logWarnings();

            interface TraceConfig {

                @Nullable Integer attempts();

                @Nullable Duration interval();

                @Nullable String consistency();
            }
        }

        interface CoalescerConfig {

            @Nullable Duration rescheduleInterval();
        }

        interface ConnectionConfig {

            @Nullable Duration connectTimeout();

            @Nullable Duration initQueryTimeout();

            @Nullable Duration setKeyspaceTimeout();

            @Nullable Integer maxRequestsPerConnection();

            @Nullable Integer maxOrphanRequests();

            @Nullable Boolean warnOnInitError();

            @Nullable PoolConfig pool();

            interface PoolConfig {

                @Nullable Integer localSize();

                @Nullable Integer remoteSize();
            }
        }

        interface ControlConnectionConfig {

            @Nullable Duration timeout();

            @Nullable SchemaAgreementConfig schemaAgreement();

            interface SchemaAgreementConfig {

                @Nullable Duration interval();

                @Nullable Duration timeout();

                @Nullable Boolean warnOnFailure();
            }
        }

        interface HeartBeatConfig {

            @Nullable Duration interval();

            @Nullable Duration timeout();
        }

        interface MetadataConfig {

            @Nullable SchemaConfig schema();

            /**
             * Holds the same window and event-count pair as the schema debouncer, but under its
             * own type and key.
             */
            @Nullable TopologyConfig topologyEventDebouncer();

            @Nullable Boolean tokenMapEnabled();

            interface SchemaConfig {

                @Nullable Boolean enabled();

                @Nullable Duration requestTimeout();

                @Nullable Integer requestPageSize();

                /**
                 * A nullable list with no default, unlike the metrics enabled lists, which default
                 * to empty.
                 */
                @Nullable List<String> refreshedKeyspaces();

                @Nullable DebouncerConfig debouncer();

                interface DebouncerConfig {

                    @Nullable Duration window();

                    @Nullable Integer maxEvents();
                }
            }

            interface TopologyConfig {

                @Nullable Duration window();

                @Nullable Integer maxEvents();
            }
        }

        /**
         * Not nullable, so it is built even when its key is absent. The same holds for
         * idGenerator, whose members are all defaulted or nullable.
         */
        interface MetricsConfig {

            IdGenerator idGenerator();

            @Nullable NodeConfig node();

            @Nullable SessionConfig session();

            /**
             * Off unless set.
             */
            default boolean publishPercentileHistogram() {
                return false;
            }

            /**
             * Latency histogram settings shared by node CQL messages, session CQL requests and the
             * throttling delay.
             */
            interface Config {

                /**
                 * The default latency range is 1 ms to 10 s. Significant digits and refresh
                 * interval have no default and may be null.
                 */
                default Duration lowestLatency() {
                    return Duration.ofMillis(1);
                }

                default Duration highestLatency() {
                    return Duration.ofSeconds(10);
                }

                @Nullable Integer significantDigits();

                @Nullable Duration refreshInterval();

                /**
                 * Six default buckets from 1 ms to 1 s, and a configured list replaces them.
                 */
                default Duration[] slo() {
                    return new Duration[]{Duration.ofMillis(1), Duration.ofMillis(10), Duration.ofMillis(50), Duration.ofMillis(100),
                        Duration.ofMillis(500), Duration.ofSeconds(1)};
                }
            }

            interface IdGenerator {

                default String name() {
                    return "DefaultMetricIdGenerator";
                }

                /**
                 * No default, so the prefix is null unless set, while the name always has a value.
                 */
                @Nullable String prefix();
            }

            interface NodeConfig {

                /**
                 * An empty list when unset, never null.
                 */
                default List<String> enabled() {
                    return List.of();
                }

                /**
                 * Not nullable, so whenever a node block is present its histogram settings are
                 * built, falling back to the defaults in Config.
                 */
                Config cqlMessages();
            }

            interface SessionConfig {

                default List<String> enabled() {
                    return List.of();
                }

                /**
                 * Both histogram groups are required members, and each uses the defaults in Config
                 * when its key is left out.
                 */
                Config cqlRequests();

                Config throttlingDelay();
            }
        }

        interface NettyConfig {

            @Nullable IoGroupConfig ioGroup();

            @Nullable AdminGroupConfig adminGroup();

            @Nullable TimerConfig timer();

            @Nullable Boolean daemon();

            interface AdminGroupConfig {

                @Nullable Integer size();

                @Nullable ShutdownConfig shutdown();
            }

            interface IoGroupConfig {

                @Nullable Integer size();

                @Nullable ShutdownConfig shutdown();
            }

            /**
             * Shared by the I/O and admin groups. Quiet period and timeout are plain integers, and
             * their unit is given separately as a string.
             */
            interface ShutdownConfig {

                @Nullable Integer quietPeriod();

                @Nullable Integer timeout();

                @Nullable String unit();
            }

            interface TimerConfig {

                @Nullable Duration tickDuration();

                @Nullable Integer ticksPerWheel();
            }
        }

        interface PreparedStatementsConfig {

            @Nullable Boolean prepareOnAllNodes();

            @Nullable ReprepareConfig reprepareOnUp();

            @Nullable PreparedCacheConfig preparedCache();

            interface PreparedCacheConfig {

                @Nullable Boolean weakValues();
            }

            interface ReprepareConfig {

                @Nullable Boolean enabled();

                @Nullable Boolean checkSystemTable();

                @Nullable Integer maxStatements();

                @Nullable Integer maxParallelism();

                @Nullable Duration timeout();
            }
        }

        interface ProtocolConfig {

            @Nullable String version();

            @Nullable String compression();

            @Nullable Long maxFrameLength();
        }

        interface ReconnectionPolicyConfig {

            @Nullable Duration baseDelay();

            @Nullable Duration maxDelay();
        }

        interface SessionLeakConfig {

            @Nullable Integer threshold();
        }

        interface SocketConfig {

            @Nullable Boolean tcpNoDelay();

            @Nullable Boolean keepAlive();

            @Nullable Boolean reuseAddress();

            @Nullable Integer lingerInterval();

            @Nullable Integer receiveBufferSize();

            @Nullable Integer sendBufferSize();
        }

        interface SslEngineFactoryConfig {

            /**
             * A nullable list, so an absent key gives null rather than an empty list.
             */
            @Nullable List<String> cipherSuites();

            @Nullable Boolean hostnameValidation();

            @Nullable String keystorePath();

            @Nullable String keystorePassword();

            @Nullable String truststorePath();

            @Nullable String truststorePassword();
        }

        interface ThrottlerConfig {

            @Nullable String throttlerClass();

            @Nullable Integer maxConcurrentRequests();

            @Nullable Integer maxRequestsPerSecond();

            @Nullable Integer maxQueueSize();

            @Nullable Duration drainInterval();
        }

        interface TimestampGeneratorConfig {

            @Nullable Boolean forceJavaClock();

            @Nullable DriftWarningConfig driftWarning();

            interface DriftWarningConfig {

                @Nullable Duration threshold();

                @Nullable Duration interval();
            }
        }
    }

    interface CassandraCredentials {

        String login();

        String password();
    }

    /**
     * Settings that a named execution profile overrides.
     */
    interface Profile {

        /**
         * A profile's basic part carries only request settings, unlike the top-level basic block.
         */
        ProfileBasic basic();

        /**
         * Nullable here, unlike the top-level advanced block, so a profile may leave all advanced
         * settings unset.
         */
        @Nullable Advanced advanced();

        interface ProfileBasic {

            /**
             * Reuses the basic request type. Its extractor returns null when the request key is
             * absent and never calls the request extractor in that case.
             */
            Basic.@Nullable BasicRequestConfig request();
        }
    }
}
